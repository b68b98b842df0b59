/*
 * Builds a JavaScript text once at startup and serves that cached text on every GET of
 * ffres/dict/queryAll.js. The script declares one array per dictionary code, filled with that
 * code's option code and name pairs, plus one formatter function per code. Spring calls
 * afterPropertiesSet after injection, which runs initMethod to query all options for the
 * configured appId and store the script in dictJs. Requests only read that field.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.modules.zcpaas.service.facade.DictOptionEnumService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionVO;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * @description: 以JS脚本形式输出全部数据字典
 */
@Controller
public class ZcpaasDictAllJSController implements InitializingBean {

    private static Logger logger = LoggerFactory.getLogger(ZcpaasDictAllJSController.class);

    /**
     * Holds the built script; it stays empty if the option list is empty or building fails, and
     * the endpoint then serves an empty script.
     */
    private String dictJs = "";

    // A quote or backslash in an option code or name is escaped so the script's string literals stay whole.
    private static final String[] JS_SPECIAL_CHARS = {"\\", "\""};
    private static final String[] JS_ESCAPED_CHARS = {"\\\\", "\\\""};

    /**
     * Bound from the appId property; the colon default keeps startup from failing when the
     * property is absent.
     */
    @Value("${appId:}")
    private String appId;

    @Autowired
    @Qualifier("dictOptionEnumService")
    private DictOptionEnumService dictOptionEnumService;

    @GetMapping("ffres/dict/queryAll.js")
    public void loadDict(HttpServletResponse resp) throws IOException {
        resp.setHeader("Content-Type", "application/javascript;charset=UTF-8");
        // The cached text is written as is, so dictionary changes appear only after initMethod
        // runs again.
        IOUtils.write(dictJs, resp.getOutputStream(), "UTF-8");
    }

    public void initMethod() {

        try {
            StringBuffer sb = new StringBuffer();
            List<DictOptionVO> list = dictOptionEnumService.queryAllByAppId(appId);

            String dictCode = "";
            // A new group starts whenever the dict code differs from the previous item's, so
            // options of one code must arrive next to each other for that code to get a single
            // array.
            for (DictOptionVO dic : list) {
                logger.info("初始化字典项" + dic.getDictCode() + "...");
                if (!StringUtils.equals(dictCode, dic.getDictCode())) {
                    // A non-empty buffer means an earlier group is open and must be closed first;
                    // the very first item skips this.
                    if (sb.length() > 0) {
                        // The trailing comma after the group's last option is dropped before the
                        // array is closed.
                        if (',' == sb.charAt(sb.length() - 1))
                            sb.deleteCharAt(sb.length() - 1);
                        sb.append("];\r\n");
                        // For dict code sex, this emits a function formatter_SEX that passes value
                        // and the SEX array to JLEUtil.formatter_dict.
                        sb.append("function formatter_").append(dictCode.toUpperCase()).append("(value, row, index){")
                                .append("return JLEUtil.formatter_dict(value,").append(dictCode.toUpperCase()).append(");")
                                .append("};\r\n");
                    }
                    dictCode = dic.getDictCode();
                    sb.append("var ").append(dictCode.toUpperCase());
                    sb.append("=[");
                }
                sb.append("{\"enname\":\"").append(StringUtils.replaceEach(dic.getOptionCode(), JS_SPECIAL_CHARS, JS_ESCAPED_CHARS)).append("\",\"cnname\":\"")
                        .append(StringUtils.replaceEach(dic.getOptionName(), JS_SPECIAL_CHARS, JS_ESCAPED_CHARS)).append("\"},");
            }
            // The loop closes a group only when the next one begins, so the last group is closed
            // here after the loop ends.
            if (sb.length() > 0) {
                if (',' == sb.charAt(sb.length() - 1))
                    sb.deleteCharAt(sb.length() - 1);
                sb.append("];\r\n");
                sb.append("function formatter_").append(dictCode.toUpperCase()).append("(value, row, index){")
                        .append("return JLEUtil.formatter_dict(value,").append(dictCode.toUpperCase()).append(");")
                        .append("};\r\n");
            }
            dictJs = sb.toString();
        } catch (Exception e) {
            // Failures are logged and dictJs keeps its earlier value; the completion message below
            // is logged either way.
            logger.error("数据字典初始化出错", e);
        }
        logger.info("字典数据初始化完成!");
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        initMethod();
    }
}
