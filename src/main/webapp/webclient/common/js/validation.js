// Helpers that the compiled pages AddNewDeviceType.jsp and CreateDeviceGroup.jsp call and do not define.

// The text without its leading and trailing white space.
function trimAll(s)
{
    return s.replace(/^\s+|\s+$/g, "");
}

// Empties the select list.
function clearSelectObj(select)
{
    select.options.length = 0;
}
