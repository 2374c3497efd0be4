package com.bririren.javadll;

import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.WinBase;
import com.sun.jna.platform.win32.WinDef;

/**
 * Windows helper: a file that is in use is replaced at the next reboot.
 */
public class CJAVADLL {

	//sFileTemp replaces sFileTo when Windows restarts
	public boolean fFileRebootCopy(String sFileTemp, String sFileTo) {
		return Kernel32.INSTANCE.MoveFileEx(sFileTemp, sFileTo, new WinDef.DWORD(
				WinBase.MOVEFILE_DELAY_UNTIL_REBOOT | WinBase.MOVEFILE_REPLACE_EXISTING));
	}
}
