/*
 * Strategy the CAS client uses to decide which URLs skip authentication. setPattern splits a
 * semicolon-separated list of Ant patterns. matches reduces the request URL to the path after the
 * first segment past the host, then returns true if any pattern matches that path. With no pattern
 * set it never matches.
 */
package com.lorrevo.sdk.ssm.web.cas;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.jasig.cas.client.authentication.UrlPatternMatcherStrategy;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

public class AntPathMatcherStrategy implements UrlPatternMatcherStrategy {

    private Pattern findTargetPathPattern = Pattern.compile("http[s]?\\://\\S+?/\\S+?(/\\S+?)(\\?+\\S+)?");
    private String[] passedPaths = null;


    public AntPathMatcherStrategy() {

    }

    public AntPathMatcherStrategy(String pattern) {
        setPattern(pattern);
    }

    @Override
    public boolean matches(String url) {
        String targetUrl = findTargetPath(url);

        PathMatcher matcher = new AntPathMatcher();
        if (passedPaths != null) {
            for (String passedPath : passedPaths) {
                // AntPathMatcher takes the pattern first and the path second; the first pattern
                // that matches ends the loop.
                boolean flag = matcher.match(passedPath, targetUrl);
                if (flag) {
                    return flag;
                }
            }
        }
        return false;
    }

    @Override
    public void setPattern(String pattern) {
        // A blank pattern leaves any earlier list unchanged rather than clearing it.
        if (StringUtils.isNotBlank(pattern)) {
            passedPaths = pattern.split(";");
        }
    }

    /**
     * 获取真实的URL
     */
    private String findTargetPath(String url) {
        // The query is cut off before matching, so query text never reaches the Ant patterns.
        int queryIndex = url.indexOf('?');
        String pathOnly = queryIndex >= 0 ? url.substring(0, queryIndex) : url;
        Matcher m = findTargetPathPattern.matcher(pathOnly);
        if (m.matches()) {
            return m.group(1);
        }
        return url;
    }

    /**
     * Standalone check of the regex that prints group 1 of a sample URL, or "错误" when it does not
     * match.
     */
    public static void main(String[] args) {
        String str = "https://portal.example/demo-app/page/sdfsdfsf/sdfsdfsf/index.html?dsfdsf=sfdsfdsfd&dsfs";
        String pattern = "http[s]?\\://\\S+?/\\S+?(/\\S+?)(\\?+\\S+)?";
        Pattern findTargetPattern = Pattern.compile(pattern);
        Matcher m = findTargetPattern.matcher(str);
        if (m.matches()) {
            String group = m.group(1);
            System.out.println(group);
        } else {
            System.out.println("错误");
        }
    }


}
