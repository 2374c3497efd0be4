package com.bririren.trans;

import java.net.InetAddress;

/**
 * Facts about the machine the service runs on.
 */
public class CSystem {

	//0=windows, 1=mac, 2=others
	public static int getOS_TYPE() {
		String sOS = System.getProperty("os.name", "").toLowerCase();
		if (sOS.startsWith("windows")) {
			return 0;
		}
		if (sOS.startsWith("mac")) {
			return 1;
		}
		return 2;
	}

	public static String getHostName() throws java.lang.Exception {
		return InetAddress.getLocalHost().getHostName();
	}

	public static String getHostIP() throws java.lang.Exception {
		return InetAddress.getLocalHost().getHostAddress();
	}

	//MAC addresses of this machine, as CTest.getMac() gives them
	public static String getMACAddress() {
		return CTest.getMac();
	}
}
