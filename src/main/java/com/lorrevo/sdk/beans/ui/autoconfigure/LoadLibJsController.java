/*
 * Serves the element-plus load-libs.js script by rendering it as a view rather than a static file.
 * The current request and its servlet context are handed to the view so the template can use them.
 */
package com.lorrevo.sdk.beans.ui.autoconfigure;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/")
public class LoadLibJsController {

    @RequestMapping(value="/static/element-plus/load-libs.js", method=RequestMethod.GET)
    public String loadLibs(@ModelAttribute("model") ModelMap model, HttpServletRequest request, HttpServletResponse resp){
        // The request and servlet context go into the model as req and context, which are the
        // names the load-libs.js template must use.
        model.addAttribute("req", request);
        model.addAttribute("context", request.getServletContext());
        return "load-libs.js";
    }
}
