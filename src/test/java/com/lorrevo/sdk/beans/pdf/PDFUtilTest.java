/*
 * Builds a one-paragraph .docx with Apache POI in a temp directory, converts it with
 * PDFUtil.word2PDF through both its file form and its stream form, and reads page 1 of each PDF
 * back with the com.lowagie text extractor. The stream pass converts the same docx bytes, so both
 * outputs must give the same mixed Chinese and Latin string.
 */
package com.lorrevo.sdk.beans.pdf;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

class PDFUtilTest {

	@TempDir
	Path dir;

	/** Needs the font the document names installed (Debian fonts-wqy-zenhei); without it the Chinese is dropped. */
	@Test
	void convertsDocxWithChineseText() throws Exception {
		File docx = dir.resolve("in.docx").toFile(), pdf = dir.resolve("out.pdf").toFile();
		// The try block must close the stream before word2PDF opens the file, so the converter
		// reads a fully written docx.
		try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(docx)) {
			document.createStyles();
			// Sets an explicit portrait page size on the body's section properties, 11906 wide by
			// 16838 high in the twentieths of a point that OOXML uses.
			CTSectPr section = document.getDocument().getBody().addNewSectPr();
			section.addNewPgSz().setW(BigInteger.valueOf(11906));
			section.getPgSz().setH(BigInteger.valueOf(16838));
			XWPFRun run = document.createParagraph().createRun();
			run.setFontFamily("WenQuanYi Zen Hei");
			run.setText("中文测试 ABC");
			document.write(out);
		}
		PDFUtil.word2PDF(docx, pdf);
		// trim drops any whitespace the extractor puts around the page text.
		assertEquals("中文测试 ABC", new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1).trim());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PDFUtil.word2PDF(new ByteArrayInputStream(Files.readAllBytes(docx.toPath())), out);
		assertEquals("中文测试 ABC", new PdfTextExtractor(new PdfReader(out.toByteArray())).getTextFromPage(1).trim());
	}
}
