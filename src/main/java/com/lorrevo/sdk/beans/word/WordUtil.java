/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.lorrevo.sdk.beans.word;

public class WordUtil {
}
