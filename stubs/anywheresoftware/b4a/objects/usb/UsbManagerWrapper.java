// Stand-in for the B4A USB library's UsbManagerWrapper, written from this app's calls
// (usbbmanager, printers): the USB devices attached to the host, over android.hardware.usb.
package anywheresoftware.b4a.objects.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class UsbManagerWrapper extends AbsObjectWrapper<UsbManager> {
    public void Initialize() {
        setObject((UsbManager) BA.applicationContext.getSystemService(Context.USB_SERVICE));
    }

    /** The attached devices (an empty array when there are none). */
    public UsbDeviceWrapper[] GetDevices() {
        ArrayList<UsbDeviceWrapper> list = new ArrayList<UsbDeviceWrapper>();
        for (UsbDevice d : getObject().getDeviceList().values()) {
            UsbDeviceWrapper w = new UsbDeviceWrapper();
            w.setObject(d);
            list.add(w);
        }
        return list.toArray(new UsbDeviceWrapper[0]);
    }

    public static class UsbDeviceWrapper extends AbsObjectWrapper<UsbDevice> {
        public String getDeviceName() {
            return getObject().getDeviceName();
        }

        public int getVendorId() {
            return getObject().getVendorId();
        }

        public int getProductId() {
            return getObject().getProductId();
        }
    }
}
