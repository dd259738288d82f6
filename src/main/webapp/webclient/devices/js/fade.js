// Page helpers the admin pages call: open a page, fade a message in, show a text in a bubble.

function gotoURL(url) {
    location.href = url;
}

// shows the element with this id, fading it in
function fade(id) {
    var el = document.getElementById(id);
    var step = 0;
    el.style.opacity = 0;
    var timer = setInterval(function () {
        step++;
        el.style.opacity = step / 10;
        if (step == 10) {
            clearInterval(timer);
        }
    }, 30);
}

// shows the text in a floating box with this id beside the mouse; an empty text hides the box
function bubble(id, text) {
    var box = document.getElementById(id);
    if (box == null) {
        box = document.createElement("div");
        box.id = id;
        box.style.position = "absolute";
        box.style.border = "1px solid #999";
        box.style.background = "#ffffe1";
        box.style.padding = "2px 4px";
        document.body.appendChild(box);
    }
    box.innerHTML = text;
    box.style.display = text == "" ? "none" : "block";
    if (window.event) {
        box.style.left = (window.event.pageX + 10) + "px";
        box.style.top = (window.event.pageY + 10) + "px";
    }
}
