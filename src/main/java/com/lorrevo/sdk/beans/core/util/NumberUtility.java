/*
 * Returns a random int from 0 to Integer.MAX_VALUE - 1, because the bound is exclusive.
 */
package com.lorrevo.sdk.beans.core.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 数字工具
 */
public class NumberUtility {

	/** 非负随机整数 */
	public static Integer random() {
		return ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE);
	}
}
