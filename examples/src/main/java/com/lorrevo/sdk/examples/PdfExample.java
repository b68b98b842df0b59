package com.lorrevo.sdk.examples;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

import com.lorrevo.sdk.beans.pdf.PDFUtil;

/**
 * PDF library. Arg: a directory. Writes hello.docx (one line of Chinese and English in the font
 * "WenQuanYi Zen Hei", Debian's fonts-wqy-zenhei) there and converts it to hello.pdf (File overload) and
 * hello-stream.pdf (stream overload).
 */
public class PdfExample {

	public static void main(String[] args) throws Exception {
		File docx = new File(args[0], "hello.docx");
		try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(docx)) {
			document.createStyles();
			// OOXML gives page width and height in twentieths of a point.
			CTSectPr section = document.getDocument().getBody().addNewSectPr();
			section.addNewPgSz().setW(BigInteger.valueOf(11906));
			section.getPgSz().setH(BigInteger.valueOf(16838));
			XWPFRun run = document.createParagraph().createRun();
			// The Chinese text needs a font with CJK glyphs, and this one is looked up by name
			// when converting.
			run.setFontFamily("WenQuanYi Zen Hei");
			run.setText("你好，世界 Hello");
			// The write happens inside the try so the file is complete and closed before it is
			// converted below.
			document.write(out);
		}
		File pdf = new File(args[0], "hello.pdf");
		PDFUtil.word2PDF(docx, pdf);
		File streamPdf = new File(args[0], "hello-stream.pdf");
		// This converts the same docx through the stream overload. Both streams are closed before
		// the lengths are printed.
		try (InputStream in = new FileInputStream(docx); OutputStream out = new FileOutputStream(streamPdf)) {
			PDFUtil.word2PDF(in, out);
		}
		System.out.println("wrote " + pdf + " (" + pdf.length() + " bytes) and " + streamPdf + " (" + streamPdf.length() + " bytes)");
	}
}
