// Stand-in for the B4A UsbSerial library, written from this app's calls (printservice, USB
// receipt printers), over android.hardware.usb: the device is picked by number (1 = the first
// attached device by device name) or, once SetCustomDevice has named one, by its vendor and
// product ids; Open claims its first interface that has a bulk OUT endpoint and the streams move
// bytes over that endpoint and the interface's bulk IN endpoint. SetParameters sends the CDC-ACM
// line coding when the device has a CDC control interface; the vendor protocols of other
// USB-serial chips (the driver type given to SetCustomDevice) are not rebuilt.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class UsbSerial {
    private static final int TIMEOUT = 5000;

    private int customVendorId = -1;
    private int customProductId = -1;
    private UsbDeviceConnection connection;
    private UsbInterface claimed;
    private UsbEndpoint bulkIn;
    private UsbEndpoint bulkOut;
    private int controlInterface = -1;
    private volatile boolean open;
    private final Object closedLock = new Object();

    private static UsbManager manager() {
        return (UsbManager) BA.applicationContext.getSystemService(Context.USB_SERVICE);
    }

    /** The custom device if one is set and attached, else the device with this number (from 1). */
    private UsbDevice device(int number) {
        UsbManager m = manager();
        if (m == null)
            return null;
        ArrayList<UsbDevice> list = new ArrayList<UsbDevice>(m.getDeviceList().values());
        for (UsbDevice d : list)
            if (d.getVendorId() == customVendorId && d.getProductId() == customProductId)
                return d;
        Collections.sort(list, new Comparator<UsbDevice>() {
            public int compare(UsbDevice a, UsbDevice b) {
                return a.getDeviceName().compareTo(b.getDeviceName());
            }
        });
        return number >= 1 && number <= list.size() ? list.get(number - 1) : null;
    }

    /** 1 if the device is attached, 0 if not. */
    public int UsbPresent(int number) {
        return device(number) == null ? 0 : 1;
    }

    public boolean HasPermission(int number) {
        UsbDevice d = device(number);
        return d != null && manager().hasPermission(d);
    }

    /** Shows the system's request; the answer is not reported (the next print checks again). */
    public void RequestPermission(int number) {
        UsbDevice d = device(number);
        if (d == null)
            return;
        Intent intent = new Intent("anywheresoftware.b4a.objects.UsbSerial.USB_PERMISSION")
                .setPackage(BA.applicationContext.getPackageName());
        manager().requestPermission(d, PendingIntent.getBroadcast(BA.applicationContext, 0, intent,
                PendingIntent.FLAG_IMMUTABLE));
    }

    /** Names the device to open by its ids; driverType is recorded only. */
    public void SetCustomDevice(int driverType, int vendorId, int productId) {
        customVendorId = vendorId;
        customProductId = productId;
    }

    /** Opens the device: 1 on success, 0 on failure. */
    public int Open(BA ba, int baudRate, int number) {
        Close();
        UsbDevice d = device(number);
        if (d == null)
            return 0;
        UsbDeviceConnection c = manager().openDevice(d);
        if (c == null)
            return 0;
        for (int i = 0; i < d.getInterfaceCount(); i++) {
            UsbInterface itf = d.getInterface(i);
            if (itf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && controlInterface < 0)
                controlInterface = itf.getId();
            if (claimed != null)
                continue;
            UsbEndpoint in = null, out = null;
            for (int e = 0; e < itf.getEndpointCount(); e++) {
                UsbEndpoint ep = itf.getEndpoint(e);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK)
                    continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                    if (in == null)
                        in = ep;
                } else if (out == null) {
                    out = ep;
                }
            }
            if (out != null && c.claimInterface(itf, true)) {
                claimed = itf;
                bulkIn = in;
                bulkOut = out;
            }
        }
        if (claimed == null) {
            c.close();
            controlInterface = -1;
            return 0;
        }
        connection = c;
        open = true;
        SetParameters(baudRate, 8, 1, 0);
        return 1;
    }

    /** Line coding: baud rate, data bits, stop bits (1 or 2) and parity (0 none, 1 odd, 2 even...). */
    public void SetParameters(int baudRate, int dataBits, int stopBits, int parity) {
        if (!open || controlInterface < 0)
            return;
        byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) (stopBits == 2 ? 2 : 0), (byte) parity, (byte) dataBits};
        // SET_LINE_CODING: class request to the interface.
        connection.controlTransfer(0x21, 0x20, 0, controlInterface, coding, coding.length, TIMEOUT);
    }

    public InputStream GetInputStream() throws IOException {
        if (!open)
            throw new IOException("Not open.");
        final UsbDeviceConnection c = connection;
        final UsbEndpoint in = bulkIn;
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] b = new byte[1];
                int n;
                while ((n = read(b, 0, 1)) == 0) {
                }
                return n < 0 ? -1 : b[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (in == null) {
                    // Nothing ever comes from a device without a bulk IN endpoint: wait for Close.
                    synchronized (closedLock) {
                        while (open) {
                            try {
                                closedLock.wait();
                            } catch (InterruptedException e) {
                                throw new IOException(e);
                            }
                        }
                    }
                    return -1;
                }
                while (open) {
                    int n = c.bulkTransfer(in, b, off, Math.min(len, in.getMaxPacketSize()), 500);
                    if (n > 0)
                        return n;
                }
                return -1;
            }

            @Override
            public void close() {
            }
        };
    }

    public OutputStream GetOutputStream() throws IOException {
        if (!open)
            throw new IOException("Not open.");
        final UsbDeviceConnection c = connection;
        final UsbEndpoint out = bulkOut;
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                while (len > 0) {
                    if (!open)
                        throw new IOException("Closed.");
                    int n = c.bulkTransfer(out, b, off, len, TIMEOUT);
                    if (n < 0)
                        throw new IOException("USB write failed.");
                    off += n;
                    len -= n;
                }
            }

            @Override
            public void close() {
            }
        };
    }

    public void Close() {
        synchronized (closedLock) {
            open = false;
            closedLock.notifyAll();
        }
        if (connection != null) {
            if (claimed != null)
                connection.releaseInterface(claimed);
            connection.close();
        }
        connection = null;
        claimed = null;
        bulkIn = null;
        bulkOut = null;
        controlInterface = -1;
    }
}
