/*
 * Percent-encodes eleven fixed characters in a file name and leaves every other character as it
 * is.
 */
package com.bririren.patch;

public class CURLEncodeUtil {
	/**
	 * 将文件名中的特殊字符转为URL编码，只设定这几个:
	 * %(%25)、空格(%20)、#(%23)、&(%26)、((%28)、)(%29)、+(%2B)、,(%2C)、;(%3B)、=(%3D)、@(%40)
	 * @param fileName
	 * @return 编码后的文件名，fileName为null时返回空字符串
	 */
	public static String convertFileName(String fileName){
		if( fileName == null){
			return "";
		}
		// The % sign must be replaced first, because later escapes add % signs; otherwise a space
		// would become %20 and then %2520.
		String fileNameEncode = fileName.replaceAll("%", "%25");
		fileNameEncode = fileNameEncode.replaceAll(" ", "%20");
		fileNameEncode = fileNameEncode.replaceAll("#", "%23");
		fileNameEncode = fileNameEncode.replaceAll("&", "%26");
		// replaceAll takes a regex, so (, ) and + are escaped, while the replacements contain no $
		// or \\ and stay literal.
		fileNameEncode = fileNameEncode.replaceAll("\\(", "%28");
		fileNameEncode = fileNameEncode.replaceAll("\\)", "%29");
		fileNameEncode = fileNameEncode.replaceAll("\\+", "%2B");
		fileNameEncode = fileNameEncode.replaceAll(",", "%2C");
		fileNameEncode = fileNameEncode.replaceAll(";", "%3B");
		fileNameEncode = fileNameEncode.replaceAll("=", "%3D");
		fileNameEncode = fileNameEncode.replaceAll("@", "%40");
		return fileNameEncode;
	}

}
