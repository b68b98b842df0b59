/*
 * Converts a Word .docx document to PDF, where the file overload opens both files and hands the
 * streams to the stream overload.
 */
package com.lorrevo.sdk.beans.pdf;

import fr.opensagres.poi.xwpf.converter.pdf.PdfConverter;
import fr.opensagres.poi.xwpf.converter.pdf.PdfOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class PDFUtil {

	public static void word2PDF(InputStream inputWord, OutputStream outputPdf) throws IOException {

		// Apache POI parses the stream as OOXML, so it must hold .docx content.
		XWPFDocument document = new XWPFDocument(inputWord);
		PdfOptions options = PdfOptions.create();
		PdfConverter.getInstance().convert(document, outputPdf, options);


	}

	public static void word2PDF(File wordFile, File outFile) throws IOException {

		// Try-with-resources closes both streams even when conversion throws; outFile is created
		// or truncated before any parsing.
		try (InputStream inputWord = new FileInputStream(wordFile);
				OutputStream outputPdf = new FileOutputStream(outFile)) {
			PDFUtil.word2PDF(inputWord,outputPdf);
		}

	}
}
