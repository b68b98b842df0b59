(function () {
    var base = "${model.req.contextPath}/static/element-plus/";
    document.write('<link rel="stylesheet" href="' + base + 'index.css">');
    document.write('<script src="' + base + 'vue.global.prod.js"><\/script>');
    document.write('<script src="' + base + 'index.full.min.js"><\/script>');
})();
