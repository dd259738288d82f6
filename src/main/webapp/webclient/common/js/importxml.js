// Ajax helpers of the pages: each sends a request and hands the answer to the function named
// callback (text for getHtml and for importxmlForForm asked for text, an XML document for the others).

function sendRequest(method, url, body, callback, asXml)
{
    var req = new XMLHttpRequest();
    req.onreadystatechange = function()
    {
        if (req.readyState == 4 && req.status == 200)
        {
            window[callback](asXml ? req.responseXML : req.responseText);
        }
    };
    req.open(method, url, true);
    if (body != null)
    {
        req.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
    }
    req.send(body);
}

function getHtml(url, callback)
{
    sendRequest("GET", url, null, callback, false);
}

function importxml(url, callback)
{
    sendRequest("GET", url, null, callback, true);
}

// Posts the form's fields to the form's action (the answer as text when asText).
function importxmlForForm(form, callback, asText)
{
    var fields = [];
    for (var i = 0; i < form.elements.length; i++)
    {
        var e = form.elements[i];
        if (!e.name || e.disabled || ((e.type == "checkbox" || e.type == "radio") && !e.checked))
        {
            continue;
        }
        fields.push(encodeURIComponent(e.name) + "=" + encodeURIComponent(e.value));
    }
    sendRequest("POST", form.action, fields.join("&"), callback, !asText);
}
