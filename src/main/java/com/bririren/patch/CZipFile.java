/*
 * Walks the zip's entries once. It checks that each resolved path stays under the target, then
 * writes the folder or file and copies the entry's time onto it.
 */
package com.bririren.patch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts a zip file into a folder, keeping its folders and the times of its entries; the zip stays.
 */
public class CZipFile {

	public static void fUnzip(String sZipFile, String sPath) throws Exception {
		// Both sides are canonical, so an entry name whose .. resolves outside sPath fails the
		// prefix check and stops the whole extraction.
		File fileDest = new File(sPath).getCanonicalFile();
		ZipFile zipFile = new ZipFile(sZipFile);
		try {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File file = new File(fileDest, entry.getName()).getCanonicalFile();
				if (!file.toPath().startsWith(fileDest.toPath())) {
					throw new Exception("fUnzip(): entry outside " + sPath + ": " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					// Parents are created here because a file entry can come before its folder
					// entry, or without one.
					file.getParentFile().mkdirs();
					InputStream in = zipFile.getInputStream(entry);
					OutputStream out = new FileOutputStream(file);
					try {
						in.transferTo(out);
					} finally {
						out.close();
						in.close();
					}
				}
				// A time of -1 means the entry carries none.
				if (entry.getTime() != -1) {
					file.setLastModified(entry.getTime());
				}
			}
		} finally {
			zipFile.close();
		}
	}
}
