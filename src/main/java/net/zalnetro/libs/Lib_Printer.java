/*
 * Drives a Bluetooth printer over an RFCOMM socket. BluetoothOpenConn must succeed first, because
 * it opens the socket and stores its output stream, and the print methods write raw bytes to that
 * stream. Text goes out as an alignment command, the text's bytes and a line feed. Images are
 * scaled, turned into bytes by Utils.decodeBitmap and written after an alignment command.
 * InitializeCanvas, AddImage and Flush let a caller queue several images and flush once, and the
 * static socket and stream mean every instance, and the static ResetPrint, share one connection.
 */
package net.zalnetro.libs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

@BA.ShortName("Lib_Printer")
@BA.Version(1.01f)


public class Lib_Printer {
	
	/**
	 * Guards BluetoothOpenConn: while this is true, a further call returns true at once without
	 * touching the socket.
	 */
	private boolean isConnected;
	private BluetoothDevice BDevice = null;
	private BluetoothAdapter mBtAdapter = null;
	/**
	 * Static, so a connect or Close on one instance changes the socket and stream that every other
	 * instance writes to.
	 */
	private static BluetoothSocket btsocket ;
	private static OutputStream outputStream;
			
	private Context mContext;
    
	 /**
	  * Writes a system-wide font scale of 0.9 through Settings.System, which affects all apps, and
	  * Android allows it only when the app may write system settings.
	  */
	 public void Change_Font_System_Size() {
	    	android.provider.Settings.System.putFloat(BA.applicationContext.getBaseContext().getContentResolver(),android.provider.Settings.System.FONT_SCALE, 0.9f);
	 }
	 
	 /**
	  * Clears the connected flag, so the next BluetoothOpenConn opens a new socket even if one was
	  * open before.
	  */
	 public void initialize(BA ba) {
			mContext=BA.applicationContext.getApplicationContext();
			isConnected = false;
		}
	 
	 /**
	  * Returns true only if the socket reports connected after connect. An unbonded device gives
	  * false, and so does any exception, such as a bad address, no adapter or a failed connect.
	  * When already connected, the address is ignored.
	  */
	 public boolean BluetoothOpenConn (String address) {
			if (!isConnected) {
				try {
					mBtAdapter = BluetoothAdapter.getDefaultAdapter();
					BDevice = mBtAdapter.getRemoteDevice(address);
					if (BDevice.getBondState() == BluetoothDevice.BOND_NONE){
						isConnected = false;
					}
					else{
						// Uses the first service UUID the bonded device advertises; getUuids can
						// return null, and that NullPointerException lands in the catch and gives
						// false.
						UUID uuid = BDevice.getUuids()[0].getUuid();
						btsocket = BDevice.createRfcommSocketToServiceRecord(uuid);
						
						btsocket.connect();
						// Blocks the calling thread for one second after connect, before the state
						// is read and the stream taken.
						Thread.sleep(1000);
						
						isConnected = btsocket.isConnected();
						outputStream = btsocket.getOutputStream();
						
					}
					
				} catch (Exception ex) {
				    isConnected = false;
				}
			}
			return isConnected;
			
		}
		
	/**
	 * If no socket was ever opened, close throws NullPointerException and the catch only clears
	 * the flag; the other fields keep their values.
	 */
	public void Close() {
			try {
				
				btsocket.close();
				mBtAdapter = null;
				BDevice = null;
				isConnected = false;
				outputStream=null;
				
			} catch (Exception ex) {
				isConnected = false;
			}
		}

		public void Sleep(int msec) throws InterruptedException {
			Thread.sleep(msec);
		}

		/**
		 * Catches only IOException, so calling it before a successful connect lets the
		 * NullPointerException from the null stream reach the caller.
		 */
		public void CutPaper() {
			try {
				outputStream.write(PrinterCommands.FEED_PAPER_AND_CUT);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public void PrintText(String data, int style, int alignment) {

			byte[] cc = new byte[] {};
			byte[] bb = new byte[] {};
			byte[] bb2 = new byte[] {};
			byte[] bb3 = new byte[] {};

			try {
				switch (style) {
				case 3:
					outputStream.write(bb3);
					break;
				case 2:
					outputStream.write(bb2);
					break;
				case 1:
					outputStream.write(bb);
					break;
				case 0:
					outputStream.write(cc);
					break;
				}

				// Alignment 2, 1 or 0 picks one PrinterCommands constant; any other value sends no
				// alignment command.
				switch (alignment) {
				case 2:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_RIGHT);
					
					
					break;
				case 1:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
						
					
					break;
				case 0:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
						
					
					break;
				}

				// getBytes uses the platform default charset, and the 0x0A after it ends the line.
				outputStream.write(data.getBytes());
				outputStream.write(0x0A);

			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	 
		/**
		 * An unreadable path makes decodeFile return null, and the resulting NullPointerException,
		 * like any failure here, is only printed and logged. On success it sends the alignment,
		 * the image bytes and a FEED_LINE, flushes, then sleeps one second.
		 */
		public void Printbitmap(String path, int alignment ,int y, int x) {
			try {

				Bitmap bitmap = null;
				bitmap = BitmapFactory.decodeFile(path);
				// a height of 0 keeps the aspect ratio for the given width
				if (y==0 && x>0)
					y = (bitmap.getHeight()*x)/(bitmap.getWidth());
				// For a 400 by 200 file with x 384 and y 0, y becomes 200*384/400 = 192, rounded
				// down by integer division. An x of 0 or less makes this call throw, so nothing is
				// printed.
				Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,x, y, false);
				// Takes the stream from the static socket each time instead of using the stored
				// field, and so still needs the socket from BluetoothOpenConn.
				outputStream = btsocket.getOutputStream();
				
				byte[] ss = new byte[] {  };
				outputStream.write(ss);
				byte[] command = Utils.decodeBitmap(bitmap1);
				
				switch (alignment) {
				case 2:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_RIGHT);
					
					
					break;
				case 1:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
						
					
					break;
				case 0:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
						
					
					break;
				}
				
				try {
					outputStream.write(command);
					
					PrintNewLine();
					
					outputStream.flush();
					
					Thread.sleep(1000);

				} catch (IOException e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
				Log.e("PrintTools", "the file isn't exists");
			}
		}
		
		/**
		 * Same sequence as Printbitmap, but for a Bitmap already in memory; a null bitmap or an x
		 * of 0 or less only reaches the log line.
		 */
		public void PrintImage(Bitmap bitmap,int alignment ,int y, int x){
			try {
				if (y==0 && x>0)
					y = (bitmap.getHeight()*x)/(bitmap.getWidth());
				Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,x, y, false);
				outputStream = btsocket.getOutputStream();
				byte[] ss = new byte[] {  };
				outputStream.write(ss);
				byte[] command = Utils.decodeBitmap(bitmap1);
				switch (alignment) {
				case 2:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_RIGHT);
					
					
					break;
				case 1:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
						
					
					break;
				case 0:
					
						outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
						
					
					break;
				}
				try {
					outputStream.write(command);
					
					PrintNewLine();
					
					outputStream.flush();
					
					Thread.sleep(1000);

				} catch (IOException e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
				Log.e("PrintTools", "the file isn't exists");
			}
		
		}
		
		/**
		 * Only takes the stream from the socket, so it needs to run once before a series of
		 * AddImage calls.
		 */
		public void InitializeCanvas(){
			try {
				outputStream = btsocket.getOutputStream();
				byte[] ss = new byte[] {  };
				outputStream.write(ss);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Writes only the scaled image bytes, with no alignment, line feed or flush, so Flush must
		 * follow the last image. A 300 by 150 bitmap with x 200 and y 0 becomes 200 by 100.
		 */
		public void AddImage(Bitmap bitmap,int y, int x){
			try {
				if (y==0 && x>0)
					y = (bitmap.getHeight()*x)/(bitmap.getWidth());
				
				Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,x, y, false);
				byte[] command = Utils.decodeBitmap(bitmap1);
				
				try {
					outputStream.write(command);

				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}catch (Exception e) {
				e.printStackTrace();
				Log.e("PrintTools", "the file isn't exists");
			}
		}
		
		public void Flush(){
			try {
				outputStream.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		

		/**
		 * Sends the center alignment constant, then Utils.UNICODE_TEXT followed by a FEED_LINE
		 * through Textprint.
		 */
		public void PrintUnicode() {
			try {

				outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
				Textprint(Utils.UNICODE_TEXT);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public void PrintNewLine() {

			try {
				outputStream.write(PrinterCommands.FEED_LINE);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public void OpenCashbox(){
		}

		public void RingBuzzer(byte n) {
		}

		/**
		 * Static, so it writes to the shared stream without an instance: four PrinterCommands
		 * constants in order, then a line feed. It still throws NullPointerException when nothing
		 * is connected.
		 */
		public static void ResetPrint() {
			try {
				outputStream.write(PrinterCommands.ESC_FONT_COLOR_DEFAULT);
				outputStream.write(PrinterCommands.FS_FONT_ALIGN);
				outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
				outputStream.write(PrinterCommands.ESC_CANCEL_BOLD);
				outputStream.write(0x0A);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		   
		
		private void Textprint(byte[] bs) {

			try {
				outputStream.write(bs);
				PrintNewLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Returns the Utils.decodeBitmap bytes without sending them; any failure, an unreadable
		 * path included, returns null.
		 */
		public byte[] Get_Bitmap(String path, int y, int x) {
			try {

				Bitmap bitmap = null;
				bitmap = BitmapFactory.decodeFile(path);
				if (y==0 && x>0)
					y = (bitmap.getHeight()*x)/(bitmap.getWidth());
				Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,x, y, false);
				
				if (bitmap1 != null) {
					byte[] command = Utils.decodeBitmap(bitmap1);

					return command;
				} else {
					Log.e("Print Photo error", "the file isn't exists");
					return null;
				}
			} catch (Exception e) {
				Log.e("PrintTools", "the file isn't exists");
				e.printStackTrace();
				return null;
			}
		}
		
		/**
		 * Same as Get_Bitmap for an in-memory Bitmap; a null bitmap or an x of 0 or less returns
		 * null.
		 */
		public byte[] Get_Image(Bitmap bitmap1,int y, int x){
			try {

				if (y==0 && x>0)
					y = (bitmap1.getHeight()*x)/(bitmap1.getWidth());
				Bitmap bitmap = Bitmap.createScaledBitmap(bitmap1,x, y, false);
				
				if (bitmap != null) {
					byte[] command = Utils.decodeBitmap(bitmap);

					return command;
				} else {
					Log.e("Print Photo error", "the file isn't exists");
					return null;
				}
			} catch (Exception e) {
				Log.e("PrintTools", "the file isn't exists");
				e.printStackTrace();
				return null;
			}
		}
}
