/*
 * Wraps EasyExcel to read sheets into lists of beans, read header rows, write one or several
 * sheets, and compare the headers of two workbooks. Bean reads give a fresh ObjectExcelListener to
 * EasyExcel and return its collected list once doRead ends. The path overloads open the file
 * through FileUtil and close it afterwards, while the stream overloads leave the stream to the
 * caller. Writes take the bean class from the first list element, so an empty list writes nothing.
 * The shorter writeExcel overloads all end in the five-argument one with finish set to true.
 */
package com.lorrevo.sdk.beans.excel;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.read.builder.ExcelReaderBuilder;
import com.alibaba.excel.read.builder.ExcelReaderSheetBuilder;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.lorrevo.sdk.beans.core.util.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 基于 EasyExcel 的 Excel 读写工具类
 * <p>读取时 headLine 为表头所占行数，表头之后的行按模板对象类型解析。</p>
 */
public class ExcelUtil {


	public static <T> List<T> readExcel(String filePath, T object, Integer sheetNo, Integer startLine) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = FileUtil.getFileInputStream(filePath);
            return readExcel(inputStream, object, sheetNo, startLine);
        } finally {
            // The stream is opened here and closed here; the stream overloads never close what the
            // caller passes in. When opening failed there is nothing to close.
            if (inputStream != null) inputStream.close();
        }
    }

    /**
     * With no sheet number, the file is read through readAll, which takes EasyExcel's default
     * sheet.
     */
    public static <T> List<T> readExcel(String filePath, T object, Integer startLine) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = FileUtil.getFileInputStream(filePath);
            return readAll(inputStream, object, startLine);
        } finally {
            if (inputStream != null) inputStream.close();
        }
    }

    public static <T> List<T> readAll(InputStream input, T object, Integer startLine){
        ObjectExcelListener<T> listener = new ObjectExcelListener<T>();
        // startLine is the number of head rows. With 1, row 1 is the header and each later row
        // becomes one instance of the template's class.
        ExcelReaderBuilder builder = EasyExcel.read(input, object.getClass(), listener).headRowNumber(startLine);
        ExcelReaderSheetBuilder sheet = builder.sheet();
        sheet.doRead();
        return listener.getResult();
    }

	/**
	 * Defaults to a single head row.
	 */
	public static <T> List<T> readExcel(InputStream input, T object, Integer sheetNo) {
		return readExcel(input,object, sheetNo, 1);
	}

    public static <T> List<T> readExcel(InputStream input, T object, Integer sheetNo, Integer startLine) {
        ObjectExcelListener<T> listener = new ObjectExcelListener<T>();
        ExcelReaderBuilder builder = EasyExcel.read(input, object.getClass(), listener).headRowNumber(startLine);
        ExcelReaderSheetBuilder sheet = builder.sheet(sheetNo);
        sheet.doRead();
        return listener.getResult();
    }

    public static List<Map<Integer, String>> readExcelHeader(InputStream inputStream, Integer sheetNo, Integer headRow) {
        List<Map<Integer, String>> headerList = new ArrayList<>();
        // Data rows are ignored. Only invokeHeadMap records anything, adding one
        // column-index-to-text map per head row, so headRow 2 yields two maps.
        AnalysisEventListener<Map<Integer, String>> listener = new AnalysisEventListener<Map<Integer, String>>() {
            @Override
            public void invoke(Map<Integer, String> data, AnalysisContext context) {}

            @Override
            public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
                headerList.add(headMap);
            }

            @Override
            public void doAfterAllAnalysed(AnalysisContext context) {}
        };
        ExcelReaderBuilder builder = EasyExcel.read(inputStream, listener);
        // headerList is filled while doRead runs, so it is complete once doRead returns.
        builder.sheet(sheetNo).headRowNumber(headRow).doRead();
        return headerList;
    }

    public static <T> void writeExcel(OutputStream output, List<T> content) throws IOException {
    	writeExcel(output, content, 1);
    }

    public static <T> void writeExcel(OutputStream output, List<T> content, Integer sheetNo) throws IOException {
        writeExcel(output, content, sheetNo, 1);
    }

    public static <T> void writeExcel(OutputStream output, List<T> content, Integer sheetNo, Integer headLineMun) throws IOException {
        // Delegates with no sheet name and finish true, so the workbook is flushed before this
        // returns.
        writeExcel(output, content, sheetNo,null,true);
    }

    public static <T> ExcelWriter writeExcel(OutputStream output, List<T> content, Integer sheetNo, String sheetName, boolean finish) throws IOException {

        // Null or empty content writes nothing and returns null, so a caller that asked for finish
        // false gets no writer to finish.
        if(content == null || content.isEmpty()) {
            return null;
        }

        ExcelWriter excelWriter = null;
        try {
            WriteSheet writeSheet = new WriteSheet();
            writeSheet.setSheetNo(sheetNo);
            writeSheet.setSheetName(sheetName);
            // The head row comes from the class of the content's beans.
            excelWriter = EasyExcelFactory.write(output, content.get(0).getClass()).needHead(true).build();
            excelWriter.write(content, writeSheet);
        } finally {
            // finish flushes the workbook to the stream; when finish is false the writer is
            // returned unfinished and the caller finishes it.
            if(finish && excelWriter != null) {
                excelWriter.finish();
            }
        }
        return excelWriter;

    }

    public static <T> void writeMultipleSheet(OutputStream output, List<String> sheetNames, List<List<T>> contents) throws IOException {
        // Only the first list is checked for elements, because its first bean sets the class for
        // every sheet.
        if( contents == null || contents.isEmpty() || contents.get(0).isEmpty() ){
            return;
        }

        Class<?> typeClass = contents.get(0).get(0).getClass();
        ExcelWriter excelWriter = EasyExcelFactory.write(output, typeClass).build();
        // Each list i goes to sheet i+1, named sheetNames.get(i), so sheetNames needs at least as
        // many entries as contents. With three lists, sheets 1 to 3 are written and finish runs in
        // the pass where i is 2.
        for(int i = 0; i < contents.size(); i++){
            List<T> content = contents.get(i);
            String sheetName = sheetNames.get(i);
            boolean isFinish = i == contents.size()-1;
            try {
                WriteSheet writeSheet = new WriteSheet();
                writeSheet.setSheetNo(i+1);
                writeSheet.setSheetName(sheetName);
                excelWriter.write(content, writeSheet);
            } finally {
                if (isFinish && excelWriter != null) {
                    excelWriter.finish();
                }
            }
        }
    }

    public static boolean validateExcel(InputStream templateInput, InputStream validateInput, List<String> diffList) {
	    // Both headers come from sheet index 0 with one head row.
	    List<Map<Integer, String>> templateHeaderList = readExcelHeader(templateInput,0,1);
        List<Map<Integer, String>> vailadeHeaderList = readExcelHeader(validateInput,0,1);
        // A different number of header rows fails at once, without touching diffList.
        if( templateHeaderList.size() != vailadeHeaderList.size())
            return false;
        boolean result = true;
        for(int i = 0; i < templateHeaderList.size(); i++){
            Map<Integer, String> template = templateHeaderList.get(i);
            Map<Integer, String> valid = vailadeHeaderList.get(i);
            int len = template.size();
            // Only the template's column indexes 0 to size-1 are compared, so extra columns in the
            // checked file pass. StringUtils.equals counts two nulls as equal, and a missing cell
            // compares as null.
            for(int c = 0; c < len; c ++){
                String tval = template.get(c);
                String vval = valid.get(c);
                if(!StringUtils.equals(tval, vval)){
                    result = false;
                    // Without diffList, the first mismatch ends the row. With it, every mismatch
                    // in the row is recorded as template:actual. For example, {0:Name,1:Age}
                    // against {0:Name,1:Years} adds "Age:Years" and returns false.
                    if(diffList == null)
                        break;
                    diffList.add(String.format("%s:%s",tval,vval));
                }
            }
            // A header row with any mismatch stops the comparison of later rows.
            if(!result)
                break;
        }
        return result;
    }

    public static boolean validateExcel(InputStream templateInput, InputStream validateInput){
	    return validateExcel(templateInput,validateInput,null);
    }
}
