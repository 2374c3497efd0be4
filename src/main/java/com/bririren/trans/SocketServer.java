/*
 * Runs a loopback-only command listener: the constructor probes for a free port, records the
 * chosen one in a properties file through savePort so another process can find it, then serves
 * connections forever. Each connection is read for one line, and only the exact text SEND triggers
 * a CTimer run; anything else is ignored. Per-connection errors are logged and serving continues,
 * while a failure outside that scope ends the loop and closes the server socket.
 */
package com.bririren.trans;

import java.lang.Exception;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

public class SocketServer
{

    /**
     * Blocks for the server's lifetime; it only returns after an exception escapes the accept
     * loop.
     */
    public SocketServer()
    {
        ServerSocket ss = null;
        try
        {
            int trytime = 1000;
            // The counter is incremented before the first bind, so ports 9881 through 10880 are
            // tried in order.
            int port = 9880;
            //=====================================================================
            //第一步:先找到一個相對應沒使用的port
            //=====================================================================
            for (int i = 0; i < trytime; i++)
            {
                port++;
                try
                {
                    String sMessage = "begin create socket PORT=" + port;
                    CLog.fLog(sMessage);
                    // Binding to the loopback address with a backlog of 50 keeps the listener
                    // unreachable from other hosts.
                    ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
                    //port can create
                    sMessage = "Success create socket PORT=" + port;
                    CLog.fLog(sMessage);
                    // Saving happens only after a successful bind, and break stops further probing
                    // so the first free port wins.
                    savePort(port);
                    break;
                }
                catch (IOException exx)
                {
                    String sMessage = "Create socket error,PORT=" + port;
                    CLog.fLog(sMessage);
                }
            }
            //=====================================================================
            //第二步:有port可以建立連線
            //=====================================================================
            while (true)
            {
                Socket socket = ss.accept();
                try
                {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket
                    .getInputStream()));
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                String sCmd = "";
                // Only the first line is read; readLine returns null at end of stream, which fails
                // the equals check and the connection closes quietly.
                sCmd = in.readLine();
                System.out.println(sCmd);
                if ("SEND".equals(sCmd))
                {
                    String sMessage = "Trigger......";
                    CLog.fLog(sMessage);

                    CTimer ctimer = new CTimer();
                    ctimer.fRunSokect();
                }

                out.close();
                in.close();
                }
                catch (Exception exc)
                {
                    String sMessage = "SocketServer() connection " + exc.toString();
                    CLog.fLog(sMessage);
                }
                finally
                {
                    // Closing in finally releases the client socket even when handling threw.
                    socket.close();
                }
            }//while(true)
        }
        catch (IOException ex)
        {
            String sMessage = "SocketServer() IOException " + ex.toString();
            CLog.fLog(sMessage);
        }
        catch (Exception ex)
        {
            String sMessage = "SocketServer() Exception " + ex.toString();
            CLog.fLog(sMessage);
        }
        finally
        {
            if (ss != null)
            {
                try
                {
                    ss.close();
                }
                catch (IOException exClose)
                {
                    CLog.fLog("SocketServer() close " + exClose.toString());
                }
            }
        }
    }

    /**
     * Writes the port under key PORT to PORT.properties in CGlobal.m_TRANS_PATH, replacing any
     * existing file; errors are logged, not thrown.
     */
    public void savePort(int port)
    {
        try
        {
            String s = CGlobal.m_TRANS_PATH + "PORT.properties";
            String sMessage = "Save port " + port + " to file " + s;
            CLog.fLog(sMessage);

            Properties properties = new Properties();
            OutputStream outputStream = new FileOutputStream(s);
            properties.setProperty("PORT", "" + port);
            properties.store(outputStream, "author: Sample Vendor");
            outputStream.close();
        }
        catch (Exception e)
        {
            String sMessage = e.toString();
            CLog.fLog(sMessage);
        }
    }

    public static void main(String args[])
    {}
}
