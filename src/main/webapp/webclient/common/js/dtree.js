// A small dTree: the tree the MIB browser and the OID pickers write (add(id, pid, name, url, title,
// target, icon, iconOpen), then document.write(d)); each node a list item, its children a nested list.
function dTree(objName) {
    this.obj = objName;
    this.nodes = [];
}
dTree.prototype.add = function(id, pid, name, url, title, target, icon, iconOpen) {
    this.nodes.push({id: id, pid: pid, name: name, url: url, title: title, icon: icon});
};
dTree.prototype.subtree = function(pid) {
    var html = '';
    for (var i = 0; i < this.nodes.length; i++) {
        var n = this.nodes[i];
        if (n.pid != pid) {
            continue;
        }
        var label = (n.icon ? '<img src="' + n.icon + '" alt=""> ' : '') + n.name;
        html += '<li>' + (n.url ? '<a href="' + n.url + '" title="' + (n.title || '') + '">' + label + '</a>' : label)
            + this.subtree(n.id) + '</li>';
    }
    return html == '' ? '' : '<ul>' + html + '</ul>';
};
dTree.prototype.toString = function() {
    return this.subtree(-1);
};
