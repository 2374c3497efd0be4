/*
 * Downloads one HTTP resource to a local file and resumes from whatever part already exists. The
 * public fDownload reads the remote size and Last-Modified time in separate requests and appends
 * the missing tail through the private ranged fDownload. If the resulting length differs from the
 * remote size, it falls back to a full download. The finished file takes the remote modification
 * time, which EPB_File_Home compares for PATCH files.
 */
package com.bririren.patch;

import com.bririren.trans.CGlobal;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class CDownload {
	public static void fDownload(String sURL, String sFileName)
			throws Exception {
		try {
			CGlobal.fSetTimestamp(2);
			// 設置訪問的最大時間
			System.setProperty("sun.net.client.defaultConnectTimeout", "60000");
			System.setProperty("sun.net.client.defaultReadTimeout", "60000");

			long lLocalStartSize = 0;
			long lLocalFileSize = 0;
			long lRemoteFileSize = fGetRemoteFileSize(sURL);
			long lRemoteFileModifyTime = fGetRemoteFileModifyTime(sURL);
			// getContentLength gives -1 when the server sends no length or the length exceeds
			// Integer.MAX_VALUE; either case is reported as a missing file.
			if (lRemoteFileSize < 0) {
				Exception exx = new Exception(sURL + " don't exist");
				throw exx;
			}
			System.out.println("Remote file size=" + lRemoteFileSize);
			System.out.println("sFileName=" + sFileName);
			File file = new File(sFileName);
			if (!file.exists()) // If local file don't exists.
			{
				file.createNewFile();
			} else {
				lLocalFileSize = file.length();
				System.out.println("localfile size =" + lLocalFileSize);
				// An existing partial file is resumed from its current length: with 400 of 1000
				// bytes present, the request asks for "bytes=400-" and writing starts at offset
				// 400.
				lLocalStartSize = lLocalFileSize;
			}

			if (lLocalStartSize < lRemoteFileSize)// 如果本地文件的長度小於遠程文件
			{
				if (lLocalStartSize > 0) {
					System.out.println("download file continue");
				} else {
					System.out.println("download file");
				}
				fDownload(sURL, lLocalStartSize, sFileName);
			}
			lLocalFileSize = file.length();
			// Catches a local file longer than the remote one, or a server that ignored the range
			// and wrote the whole body after the existing bytes; the file is then fetched again
			// from offset 0, and a second mismatch throws.
			if (lLocalFileSize != lRemoteFileSize) {
				System.out.println("Delete file then download");
				file.delete();
				fDownload(sURL, 0, sFileName);
				if (file.length() != lRemoteFileSize)
					throw new Exception(sURL + " downloaded size differs from remote size");
			}
			// getLastModified returns 0 when the header is absent; the local time is then left
			// unchanged.
			if (lRemoteFileModifyTime > 0)
				file.setLastModified(lRemoteFileModifyTime);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Sends a Range header starting at nPos and writes the body from that offset in 1024-byte
	 * chunks, calling CGlobal.fSetTimestamp(2) after each chunk.
	 */
	private static void fDownload(String sURL, long nPos, String sFileName)
			throws Exception {
		try {
			URL url = new URL(sURL);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			httpConnection.setRequestProperty("User-Agent", "NetFox");
			// set the beginning of the local file download
			httpConnection.setRequestProperty("RANGE", "bytes=" + nPos + "-");
			InputStream input = httpConnection.getInputStream();
			RandomAccessFile oSavedFile = null;
			try {
				oSavedFile = new RandomAccessFile(sFileName, "rw");
				oSavedFile.seek(nPos);
				byte[] b = new byte[1024];
				int nRead;
				while ((nRead = input.read(b, 0, 1024)) > 0) {
					oSavedFile.write(b, 0, nRead);
					CGlobal.fSetTimestamp(2);
				}
			} finally {
				// The nested finally closes the input stream and disconnects even if closing the
				// file throws.
				try {
					if (oSavedFile != null)
						oSavedFile.close();
				} finally {
					input.close();
					httpConnection.disconnect();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static long fGetRemoteFileSize(String sURL) throws Exception {
		try {
			long lSize = 0;
			URL url = new URL(sURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Only the response headers are used; the connection is disconnected without reading
			// the body.
			lSize = conn.getContentLength();
			conn.disconnect();
			return lSize;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static long fGetRemoteFileModifyTime(String sURL) throws Exception {
		try {
			URL url = new URL(sURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Milliseconds since the epoch, or 0 when the server sends no Last-Modified header.
			long date = conn.getLastModified();
			conn.disconnect();
			return date;
		} catch (Exception ex) {
			throw ex;
		}
	}


	/**
	 * Manual run that downloads one sample file to a fixed local path.
	 */
	public static void main(String[] args) {
		try {

			String sURL = "http://203.0.113.10:8080/EPB_TRANS_EPBROWSER/HOME_FILE/NORMAL/Shell/picture/SSTK00011.gif.rar";
			String sFileName = "c:\\temp\\SSTK00011.gif.rar";
			fDownload(sURL, sFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
