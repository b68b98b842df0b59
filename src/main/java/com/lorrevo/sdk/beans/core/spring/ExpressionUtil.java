/*
 * Fills ${...} placeholders in a template by evaluating SpEL against a root object.
 */
package com.lorrevo.sdk.beans.core.spring;

import org.springframework.expression.ExpressionParser;
import org.springframework.expression.common.TemplateParserContext;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * 解析 "... ${属性}" 形式的模板（SpEL），属性从 root 对象读取
 */
public class ExpressionUtil {

	private static final ExpressionParser PARSER = new SpelExpressionParser();

	private static final TemplateParserContext TEMPLATE = new TemplateParserContext("${", "}");

	public static String parse(String template, Object root) {
		// Each call parses the template again and builds a fresh context. For example, "Hi
		// ${name}" with a root whose getName() returns "Ann" yields "Hi Ann".
		return PARSER.parseExpression(template, TEMPLATE).getValue(new StandardEvaluationContext(root), String.class);
	}
}
