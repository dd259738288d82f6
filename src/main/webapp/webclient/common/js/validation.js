// Helpers that the compiled pages AddNewDeviceType.jsp and CreateDeviceGroup.jsp call and do not define.

// The text without its leading and trailing white space.
function trimAll(s)
{
    return s.replace(/^\s+|\s+$/g, "");
}

// The demo user's Save button: does nothing.
function noFunction()
{
}

// Empties the select list.
function clearSelectObj(select)
{
    select.options.length = 0;
}

// Fills the select list with the entries of contents (value: text; a null text is left out).
function loadValues(contents, select)
{
    clearSelectObj(select);
    for (var value in contents)
    {
        if (contents[value] != null)
        {
            select.options[select.options.length] = new Option(contents[value], value);
        }
    }
}
