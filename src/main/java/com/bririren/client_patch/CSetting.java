/*
 * Loads client settings into public fields from XML files found relative to where the CSetting
 * class file sits, and from the client database. fGetClassPath locates the class file, and the
 * trans, home and base path methods cut the package path plus one, two or three more folder levels
 * from it. fGetSettingXML and fGetDBTYPE read files under those folders, and fGetProxy reads one
 * under the base folder. fGetSettingDB reads version and site rows through CDatabase, which picks
 * its driver from CGlobal.m_DB_TYPE. fGet_Patch_URL turns the transfer URL into a patch download
 * address.
 */
package com.bririren.client_patch;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class CSetting {

	public boolean m_INTERNAL = false;

	public String m_HOME = "";

	public String m_TRANS_URL = "";

	public String m_EPB_URL = "";

	public boolean m_DEBUG = false;

	public String m_PROXY_FLG = "N";

	public String m_HTTP_PROXYHOST = "";

	public String m_HTTP_PROXYPORT = "";

	public String m_FTP_PROXYHOST = "";

	public String m_FTP_PROXYPORT = "";

	public String m_PROXY_USER = "";

	public String m_PROXY_PASSWORD = "";

	public int m_TIMER_TRANS = 120;

	public String m_SITE_NUM = "";

	public String m_DB_ID = "";

	public String m_MAC_KEY = "";

	public int m_Client_BIG_VER_NUM = 0;

	public int m_Client_SMALL_VER_NUM = 0;

	public int m_Client_CURR_VER_NUM = 0;

	// Parser factory that does not load external entities or DTDs
	private static DocumentBuilderFactory fNewDocumentBuilderFactory() {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (Exception ex) {
		}
		// If the parser rejects one of these features, the exception is swallowed, the remaining
		// features are left unset, and the factory is still returned.
		return dbf;
	}

	/**
	 * HOME, TRANS_URL, EPB_URL and DEBUG must each exist with text. If one is missing, item(0) or
	 * getFirstChild() yields null, and the exception is logged and rethrown with the later fields
	 * left unset. DB_ID falls back to an empty string when absent, and a missing INTERNAL is
	 * skipped.
	 */
	public boolean fGetSettingXML() throws Exception {
		String sMessage = "";
		try {
			String sSettingFile = fGetHomePath() + "Setting.xml";

			CLog.fLogDebug("sSettingFile =" + sSettingFile);

			DocumentBuilderFactory dbf = fNewDocumentBuilderFactory();

			DocumentBuilder db = dbf.newDocumentBuilder();

			Document doc = db.parse(sSettingFile);

			try {
				m_DB_ID = doc.getElementsByTagName("DB_ID").item(0)
						.getFirstChild().getNodeValue();
			} catch (Exception exx) {
				m_DB_ID = "";
			}

			m_HOME = doc.getElementsByTagName("HOME").item(0).getFirstChild()
					.getNodeValue();
			// replaceAll removes every space, inner ones included, so "C:/My Home" becomes
			// "C:/MyHome".
			m_HOME = m_HOME.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
			CLog.fLogDebug("m_HOME =" + m_HOME);

			m_TRANS_URL = doc.getElementsByTagName("TRANS_URL").item(0)
					.getFirstChild().getNodeValue();
			m_TRANS_URL = m_TRANS_URL.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
			CLog.fLogDebug("m_TRANS_URL =" + m_TRANS_URL);


			m_EPB_URL = doc.getElementsByTagName("EPB_URL").item(0)
					.getFirstChild().getNodeValue();
			m_EPB_URL = m_EPB_URL.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
			CLog.fLogDebug("m_EPB_URL =" + m_EPB_URL);

			String sDEBUG = doc.getElementsByTagName("DEBUG").item(0)
					.getFirstChild().getNodeValue();
			sDEBUG = sDEBUG.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "");
			CLog.fLogDebug("sDEBUG =" + sDEBUG);

			// Only an exact "Y" after stripping turns debugging on. "y" or "YES" leave it off.
			if (sDEBUG.equals("Y"))
				m_DEBUG = true;
			else
				m_DEBUG = false;

			try {

				// INTERNAL is not stripped like the fields above, so a trailing space or newline
				// makes it false. When the element is absent, m_INTERNAL keeps its current value.
				String sINTERNAL = doc.getElementsByTagName("INTERNAL").item(0).getFirstChild().getNodeValue();

				System.out.println("sINTERNAL==" + sINTERNAL);

				if (sINTERNAL.equals("Y"))
					m_INTERNAL = true;
				else
					m_INTERNAL = false;

			} catch (Exception exx) {
				System.out.println(exx);
			}

			return true;
		} catch (Exception ex) {
			sMessage = "CSetting.fGetSettingXML() " + ex;
			CLog.fLog(sMessage);
			throw ex;
		}
	}

	/**
	 * Checks the home folder first, then the base folder. If a file exists but its DB_TYPE is
	 * missing or not a number, that is logged and the next file is tried; with no usable value the
	 * result is 0. Example: home holds "abc" and base holds 1, so the result is 1. A file that
	 * fails to parse is not caught here, so it is rethrown without trying the base file.
	 */
	public int fGetDBTYPE() throws Exception {
		String sMessage = "";
		int iDB_TYPE = 0;
		try {

			String sSettingFile = fGetHomePath() + "DB_TYPE.xml";
			CLog.fLogDebug("sSettingFile =" + sSettingFile);

			File file1 = new File(sSettingFile);
			if (file1.exists()) {

				DocumentBuilderFactory dbf = fNewDocumentBuilderFactory();
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(sSettingFile);

				try {
					String sDB_TYPE = doc.getElementsByTagName("DB_TYPE")
							.item(0).getFirstChild().getNodeValue();
					iDB_TYPE = Integer.parseInt(sDB_TYPE);
					return iDB_TYPE;
				} catch (Exception exx) {
					sMessage = "fGetDBTYPE() " + exx;
					CLog.fLog(sMessage);
				}
			}

			sSettingFile = fGetBasePath() + "DB_TYPE.xml";
			CLog.fLogDebug("sSettingFile =" + sSettingFile);

			File file2 = new File(sSettingFile);
			if (file2.exists()) {

				DocumentBuilderFactory dbf = fNewDocumentBuilderFactory();
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(sSettingFile);

				try {
					String sDB_TYPE = doc.getElementsByTagName("DB_TYPE")
							.item(0).getFirstChild().getNodeValue();
					iDB_TYPE = Integer.parseInt(sDB_TYPE);
					return iDB_TYPE;
				} catch (Exception exx) {
					sMessage = "fGetDBTYPE() " + exx;
					CLog.fLog(sMessage);
				}
			}

			return iDB_TYPE;

		} catch (Exception ex) {
			sMessage = "CSetting.fGetDBTYPE() " + ex;
			CLog.fLog(sMessage);
			throw ex;
		}
	}

	/**
	 * All proxy fields are reset first, so values from an earlier call never survive. Each element
	 * is optional, and an empty element is skipped. Values are stored without trimming. Errors are
	 * logged and never thrown.
	 */
	public void fGetProxy() throws Exception {

		String sMessage = "";
		try {

			m_PROXY_FLG = "N";
			m_HTTP_PROXYHOST = "";
			m_HTTP_PROXYPORT = "";
			m_FTP_PROXYHOST = "";
			m_FTP_PROXYPORT = "";
			m_PROXY_USER = "";
			m_PROXY_PASSWORD = "";

			String sSettingFile = fGetBasePath() + "NETWORK.xml";

			File file = new File(sSettingFile);
			if (file.exists() == false)
				return;

			CLog.fLogDebug("sSettingFile =" + sSettingFile);

			File file2 = new File(sSettingFile);
			if (file2.exists()) {

				DocumentBuilderFactory dbf = fNewDocumentBuilderFactory();
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(sSettingFile);

				try {

					if (doc.getElementsByTagName("PROXY_FLG").getLength() > 0 && doc.getElementsByTagName("PROXY_FLG").item(0)
							.getFirstChild() != null)
						m_PROXY_FLG = doc.getElementsByTagName("PROXY_FLG")
								.item(0).getFirstChild().getNodeValue();

					if (doc.getElementsByTagName("HTTP_PROXYHOST").getLength() > 0 && doc.getElementsByTagName("HTTP_PROXYHOST").item(0)
							.getFirstChild() != null)
						m_HTTP_PROXYHOST = doc
								.getElementsByTagName("HTTP_PROXYHOST")
								.item(0).getFirstChild().getNodeValue();

					if (doc.getElementsByTagName("HTTP_PROXYPORT").getLength() > 0 && doc.getElementsByTagName("HTTP_PROXYPORT").item(0)
							.getFirstChild() != null)
						m_HTTP_PROXYPORT = doc
								.getElementsByTagName("HTTP_PROXYPORT")
								.item(0).getFirstChild().getNodeValue();

					if (doc.getElementsByTagName("FTP_PROXYHOST").getLength() > 0 && doc.getElementsByTagName("FTP_PROXYHOST").item(0)
							.getFirstChild() != null)
						m_FTP_PROXYHOST = doc
								.getElementsByTagName("FTP_PROXYHOST").item(0)
								.getFirstChild().getNodeValue();

					if (doc.getElementsByTagName("FTP_PROXYPORT").getLength() > 0 && doc.getElementsByTagName("FTP_PROXYPORT").item(0)
							.getFirstChild() != null)
						m_FTP_PROXYPORT = doc
								.getElementsByTagName("FTP_PROXYPORT").item(0)
								.getFirstChild().getNodeValue();

					if (doc.getElementsByTagName("PROXY_USER").getLength() > 0 && doc.getElementsByTagName("PROXY_USER").item(0)
							.getFirstChild() != null)
						m_PROXY_USER = doc.getElementsByTagName("PROXY_USER")
								.item(0).getFirstChild().getNodeValue();

					if (doc.getElementsByTagName("PROXY_PASSWORD").getLength() > 0 && doc.getElementsByTagName("PROXY_PASSWORD").item(0)
							.getFirstChild() != null)
						m_PROXY_PASSWORD = doc
								.getElementsByTagName("PROXY_PASSWORD")
								.item(0).getFirstChild().getNodeValue();

				} catch (Exception exx) {
					sMessage = "CSetting.fGetProxy() " + exx;
					CLog.fLog(sMessage);
				}

			}

			return;
		} catch (Exception ex) {
			sMessage = "CSetting.fGetProxy() " + ex;
			CLog.fLog(sMessage);
		}
	}

	/**
	 * Turns the class resource URL into a path. "+" is escaped before decoding so URLDecoder keeps
	 * it instead of making it a space. Cutting after the first "/" drops the scheme. Example:
	 * "file:/C:/app/classes/..." gives "C:/app/classes/...", where the colon marks a drive path
	 * that is kept as is. "file:/opt/app/classes/..." gives "opt/app/...", which gets its leading
	 * "/" back.
	 */
	public String fGetClassPath() throws Exception {

		String strClassName = CSetting.class.getName();
		String strClassFileName = strClassName.substring(strClassName
				.lastIndexOf(".") + 1, strClassName.length());
		URL url = null;

		url = CSetting.class.getResource(strClassFileName + ".class");

		String strURL = URLDecoder.decode(url.toString().replace("+", "%2B"), "UTF-8");
		strURL = strURL.substring(strURL.indexOf('/') + 1);

		boolean isWin = false;
		int index = strURL.indexOf(":");
		if (index > 0)
			isWin = true;

		if (!isWin)
			return "/" + strURL;
		else
			return strURL;
	}

	/**
	 * Example: "/opt/app/lib/classes/com/bririren/client_patch/CSetting.class" cuts to
	 * "/opt/app/lib/classes", then to "/opt/app/lib/". Inside a jar, "x.jar!" is the segment
	 * dropped. If the package path is not found, indexOf gives -1 and substring throws.
	 */
	public String fGetTransPath() throws Exception {

		String sClassPath = fGetClassPath();
		int iPosition = sClassPath.indexOf("/com/bririren/client_patch/CSetting.class");
		String sPath = sClassPath.substring(0, iPosition);

		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition + 1);

		return sPath;

	}

	/**
	 * One level above fGetTransPath: the example gives "/opt/app/".
	 */
	public String fGetHomePath() throws Exception {

		String sClassPath = fGetClassPath();
		int iPosition = sClassPath.indexOf("/com/bririren/client_patch/CSetting.class");
		String sPath = sClassPath.substring(0, iPosition);

		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition + 1);

		return sPath;

	}

	/**
	 * Two levels above fGetTransPath: the example gives "/opt/".
	 */
	public String fGetBasePath() throws Exception {

		String sClassPath = fGetClassPath();
		int iPosition = sClassPath.indexOf("/com/bririren/client_patch/CSetting.class");
		String sPath = sClassPath.substring(0, iPosition);

		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition);
		iPosition = sPath.lastIndexOf("/");
		sPath = sPath.substring(0, iPosition + 1);

		return sPath;

	}

	/**
	 * Reads only the first row of EP_VERSION and of SYS_SITE. When a table has no rows, its fields
	 * keep their previous values. Any other failure is logged and rethrown.
	 */
	public boolean fGetSettingDB(String sHome) throws Exception
	{

		String sMessage = "";
		Connection Conn = null;
		Statement stmt = null;
		ResultSet rst = null;

		try
		{


			String sSQL = "";
			CDatabase cdatabase = new CDatabase();
			Conn = cdatabase.fGetConnect(sHome);

			stmt = Conn.createStatement();
			sSQL = "select * from EP_VERSION";
			rst = stmt.executeQuery(sSQL);
			if (rst.next())
			{
				m_Client_BIG_VER_NUM = rst.getInt("EP_VER_NUM");
				m_Client_SMALL_VER_NUM = 0;
				// Defaults used when the newer columns are absent: EP_VER_NUM 7 gives 7, 0 and
				// 700. Each column that exists then overwrites its default, and a missing column
				// throws only inside its own try.
				m_Client_CURR_VER_NUM = m_Client_BIG_VER_NUM * 100;

				try {
					m_Client_BIG_VER_NUM = rst.getInt("BIG_VER_NUM");
				} catch(Exception exx) {}

				try {
					m_Client_SMALL_VER_NUM = rst.getInt("SMALL_VER_NUM");
				} catch(Exception exx) {}

				try {
					m_Client_CURR_VER_NUM = rst.getInt("CURR_VER_NUM");
				} catch(Exception exx) {}
			}
			if (rst != null)
			{
				rst.close();
				rst = null;
			}


			sSQL = "select * from SYS_SITE";
			rst = stmt.executeQuery(sSQL);
			if (rst.next())
			{
				m_SITE_NUM = Integer.toString(rst.getInt("SITE_NUM"));
				m_MAC_KEY = rst.getString("MAC_KEY");
				if (m_MAC_KEY == null)
					m_MAC_KEY = "";
			}
			if (rst != null)
			{
				rst.close();
				rst = null;
			}

			return true;
		} catch (Exception ex) {
			sMessage = "CSetting.fGetSettingDB() "
					+ ex;
			CLog.fLog(sMessage);
			throw ex;
		} finally {
			// The connection is closed without a commit, which is enough because this method only
			// reads.
			try {
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}

				if (Conn != null) {
					Conn.close();
					Conn = null;
				}

				if (rst != null) {
					rst.close();
					rst = null;
				}
			} catch (Exception ex) {
			}
		}
	}

    public String fGet_Patch_URL(String sTrans_URL) throws Exception {

		String sIP = "";
		String sPort = "";
		int iStart = sTrans_URL.startsWith("https://") ? 8 : 7;
		int iPosition = sTrans_URL.indexOf("/", iStart);
		if (iPosition <= 0)
			return "";

		String sIPAndPort = sTrans_URL.substring(iStart, iPosition);

		iPosition = sIPAndPort.indexOf(":");
		if (iPosition <= 0) {
			sIP = sIPAndPort;
			sPort = "80";
		} else {
			sIP = sIPAndPort.substring(0, iPosition);
			sPort = sIPAndPort.substring(iPosition + 1);
		}

		String sURL = "http://" + sIP + ":" + sPort + "/EPB_PATCHS/";

		return sURL;
	}
    public static void main(String[] args)
    {
    	try
    	{

    		CSetting csetting =  new CSetting();
    		String sURL = "http://203.0.113.10:4474/EPB_TRANS_EPB/EPB_TRANSService?wsdl";
    		String sReturn = csetting.fGet_Patch_URL(sURL);
    		System.out.println("sReturn="+ sReturn);

    	}
    	catch(Exception ex)
    	{
    		System.out.println(ex);
    	}

    }

}
