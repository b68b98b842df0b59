/*
 * Turns the response code held in an IsrvRspInfoVO into a message text. formatRspMsg finds a
 * template for the code by reflectively calling a static getNameByCode(String) on the class it is
 * given. It hands the template and the VO to ExpressionUtil.parse, then writes the result back
 * into the VO's rspMsg. The nested enum and main show the shape such a class must have.
 */
package com.lorrevo.sdk.beans.core.util;

import com.lorrevo.sdk.beans.core.spring.ExpressionUtil;
import com.lorrevo.sdk.beans.core.vo.IsrvRspInfoVO;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ISrvRspInfoUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(ISrvRspInfoUtil.class);
	
	public static <T> String formatRspMsg(IsrvRspInfoVO rspInfoVO, Class<T> clazz) {
		// A null VO or an empty code returns "" and leaves rspMsg untouched.
		if (rspInfoVO == null || StringUtil.stringIsEmptyOrNull(rspInfoVO.getRspCode())) {
			return "";
		}
		String code = rspInfoVO.getRspCode();
		// 1,根据code 获取检描述模板
		String codeTemplate = getCodeTemplate(code, clazz);
		String message="";
		// 2,解析表达式
		try {
			message = ExpressionUtil.parse(codeTemplate, rspInfoVO);
			// 回写描述信息
			rspInfoVO.setRspMsg(message);
		} catch (Exception e) {
			// Parse failures are only logged: the method returns "" and rspMsg keeps its previous
			// value.
			logger.error("翻译响应码信息异常 {} {}", code, e.getMessage(), e);
		}
		return message;
	}
	
	private static String getCodeTemplate(String code, Class<?> clazz) {
		Method method;
		try {
			// getMethod finds only public methods, and invoke with a null target needs the method
			// to be static; any reflection failure is rethrown unchecked.
			method = clazz.getMethod("getNameByCode", String.class);
			Object result = method.invoke(null, code);
			return result != null ? result.toString() : null;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public static void main(String[] args) {
		IsrvRspInfoVO inVO = new IsrvRspInfoVO();
		inVO.setRspCode(DemoErrorEnum.S00001.getCode());
		inVO.setRspParam1("这是参数传入");
		
		String message = formatRspMsg(inVO, DemoErrorEnum.class);
		
		System.out.println(message);
		System.out.println(inVO.getRspMsg());
	}
	
	/**
	 * Its getNameByCode is the contract getCodeTemplate relies on, and its templates may name VO
	 * properties, as ${rspParam1} does.
	 */
	public enum DemoErrorEnum {
		S00000("S00000", "处理没是"),
		S00001("S00001", "处理没是 ${rspParam1}");

		private String code;
		private String name;

		DemoErrorEnum(String code, String name) {
			this.code = code;
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		public String getName() {
			return name;
		}

		public static DemoErrorEnum getByCode(String code) {
			if (code == null) {
				return null;
			}
			for (DemoErrorEnum el : DemoErrorEnum.values()) {
				// Linear scan with an exact, case-sensitive match; when nothing matches, the
				// method returns null.
				if (el.getCode().equals(code)) {
					return el;
				}
			}
			return null;
		}

		public static String getNameByCode(String code) {
			DemoErrorEnum errorEnum = DemoErrorEnum.getByCode(code);
			if (errorEnum != null) {
				return errorEnum.getName();
			}
			return null;
		}
	}
	
	
}
