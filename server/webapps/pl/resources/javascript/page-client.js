// Plain stand-in for the page client script (the maker's Ext JS page script, not to be had) that the body's onLoad="EventHandlers.loadHandler(...)" calls.
// It renders #mainContent's widget JSON as plain HTML, posts the form when a button is clicked and applies the
// answer's replaceItems (into the centre) and updateData (messages) commands; other commands are ignored.
var EventHandlers = (function () {
  var center;

  function el(tag, cls, text) {
    var e = document.createElement(tag);
    if (cls) {
      e.className = cls;
    }
    if (text != null) {
      e.textContent = text;
    }
    return e;
  }

  function field(label, control) {
    var row = el("div", "field");
    var lbl = el("label", null, label || "");
    lbl.style.cssText = "display:inline-block;width:10em";
    if (control.id) {
      lbl.htmlFor = control.id;
    }
    row.appendChild(lbl);
    row.appendChild(control);
    return row;
  }

  function render(w, defaultType) {
    var type = w.xtype || defaultType;
    var node;
    if (type === "box") {
      node = el("div", w.cls, w.text != null ? w.text : w.html);
    } else if (type === "label") {
      node = el("div", "label");
      node.innerHTML = w.html || ""; // the server writes it HTML-escaped
    } else if (type === "textfield") {
      var input = el("input");
      input.type = w.inputType || "text";
      input.id = input.name = w.id;
      input.value = w.value != null ? w.value : "";
      node = field(w.fieldLabel, input);
    } else if (type === "displayfield") {
      node = field(w.fieldLabel, el("span", "value", w.value != null ? w.value : ""));
    } else if (type === "gbutton") {
      node = el("button", null, w.text);
      node.type = "button";
      node.onclick = function () { post(w.id + "_act"); };
    } else if (type === "webmsgs") {
      node = el("div", "messages");
      setMessages(node, w.store && w.store.data);
    } else {
      node = el("div", w.cls);
    }
    if (w.id && type !== "textfield") {
      node.id = w.id;
    }
    if (w.headerItems) {
      w.headerItems.forEach(function (h) { node.appendChild(render(h, "box")); });
    }
    if (w.items) {
      w.items.forEach(function (c) { node.appendChild(render(c, w.defaultType)); });
    }
    return node;
  }

  function setMessages(node, msgs) {
    node.textContent = "";
    (msgs || []).forEach(function (m) {
      node.appendChild(el("div", m.cls, m.text));
    });
  }

  function show(items) {
    center.textContent = "";
    items.forEach(function (w) { center.appendChild(render(w)); });
  }

  function apply(commands) {
    commands.forEach(function (c) {
      if (c.cmd === "replaceItems") {
        show(c.items);
      } else if (c.cmd === "updateData") {
        Object.keys(c.data).forEach(function (id) {
          var node = document.getElementById(id);
          if (node) {
            setMessages(node, c.data[id]);
          }
        });
      }
    });
  }

  function post(eventSource) {
    var form = document.forms.mainForm;
    form.elements.eventSource.value = eventSource;
    var body = new URLSearchParams(new FormData(form));
    fetch(form.action, {method: "POST", body: body, credentials: "same-origin"})
        .then(function (r) { return r.json(); })
        .then(apply);
  }

  return {
    loadHandler: function () {
      center = document.getElementById("mainContent");
      show([JSON.parse(center.textContent)]);
    }
  };
})();
