/*
 * In-memory zlib compression and decompression of byte arrays using JZlib streams, so data never
 * touches a file. compressBytes and decompressBytes are inverses of each other.
 */
package com.bririren.trans;

import com.jcraft.jzlib.JZlib;
import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CUnzip {
/** * 压缩byte字节数组 
	 * @param bytes 待压缩的byte字节 
	 * @return byte[] 压缩后的byte字节 
	 * @throws IOException 
	 */ 
	 public static byte[] compressBytes(byte[] bytes) throws IOException { 
		 // Writes go through a DataOutputStream, then the zlib stream, then the byte buffer, so
		 // the compressed bytes collect in BOut.
		 ByteArrayOutputStream BOut = new ByteArrayOutputStream(); 
		 // 设置最高压缩级别 
		 ZOutputStream ZOut = new ZOutputStream(BOut, JZlib.Z_BEST_COMPRESSION); 
		 DataOutputStream DOut = new DataOutputStream(ZOut); 
		 
		 DOut.write(bytes); 
		 
		 BOut.close(); 
		 // Closing DOut also closes the zlib stream, which flushes the final compressed bytes into
		 // BOut. Closing a ByteArrayOutputStream has no effect, so BOut can still be read after
		 // close.
		 DOut.close(); 
		 
		 return BOut.toByteArray(); 
	 } 
	 
	/** * 解压byte字节 
	 * @param bytes 待解压的byte字节 
	 * @return byte[] 解压后的byte字节 
	 * @throws IOException 
	 */  
	public static byte[] decompressBytes(byte[] bytes) throws IOException { 
		ByteArrayInputStream BIn = new ByteArrayInputStream(bytes); 
	    ZInputStream ZIn = new ZInputStream(BIn); 
	    ByteArrayOutputStream BOut = new ByteArrayOutputStream(); 
	    
	    int len; 
	    byte[] buf = new byte[1024]; 
	    // read returns -1 at the end of the stream; the data is copied in chunks of up to 1024
	    // bytes until then, and an empty stream gives an empty array.
	    while ((len = ZIn.read(buf)) >= 0) { 
	    	BOut.write(buf, 0, len); 
	    } 
	    
	    BIn.close(); 
	    ZIn.close(); 
	    BOut.close(); 
	    
	    return BOut.toByteArray(); 
	} 
}
