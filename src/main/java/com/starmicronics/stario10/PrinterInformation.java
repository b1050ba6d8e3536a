/*
 * Holds what is known about one printer and prints it as one line of text. The constructor sets
 * model and emulation to Unknown and creates a reserved record. The network, Bluetooth, USB
 * device, USB accessory and model estimation parts stay null until a caller assigns them. toString
 * adds the field maps of every part that is present to one ordered map, in a fixed order.
 */
package com.starmicronics.stario10;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import com.starmicronics.stario10.util.ValueFormatter;

import app.device.info.BluetoothInformation;
import app.device.info.ModelDetectionInformation;
import app.device.info.StarNicInformation;
import app.device.info.UsbAccessoryInformation;
import app.device.info.UsbDeviceInformation;
import app.info.InfoRecord;

/**
 * Printer information class
 */
public final class PrinterInformation {
    public StarPrinterModel model;
    public StarPrinterEmulation emulation;
    public InfoRecord reserved;
    public StarNicInformation networkInfo;
    public BluetoothInformation wirelessInfo;
    public UsbDeviceInformation usbDeviceInfo;
    public UsbAccessoryInformation usbAccessoryInfo;
    public ModelDetectionInformation modelEstimation;

    
    public PrinterInformation() {
        this.model = StarPrinterModel.Unknown;
        this.emulation = StarPrinterEmulation.Unknown;
        // reserved is the only part created here, so toString reads it without a null check while
        // every other part is checked first.
        this.reserved = new InfoRecord();
    }
    
    /** modelEstimation under the name the printer session reads and writes. */
    public ModelDetectionInformation getInformation() {
        return this.modelEstimation;
    }

    public void setInformation(ModelDetectionInformation information) {
        this.modelEstimation = information;
    }

    /**
     * Description string for this PrinterInfo object
     *
     * @return String for this model and connection information
     */
    @Override
    public final String toString() {
        StringBuilder textBuilder = (new StringBuilder()).append("model : ").append(this.model).append(", emulation : ").append(this.emulation).append(", reserved : ");
        // This warning is logged on every toString call, whatever the field values are.
        Log.w("StarPrinterInformation", "Reserved parameter.");
        // LinkedHashMap keeps insertion order, so reserved fields come first, then network,
        // Bluetooth, USB device and USB accessory fields. A later part whose key matches an
        // earlier one replaces that value in place.
        Map info = new LinkedHashMap();
        info.putAll(ValueFormatter.toFieldMap(this.reserved));
        if (this.networkInfo != null) {
            info.putAll(ValueFormatter.toFieldMap(this.networkInfo));
        }
        
        if (this.wirelessInfo != null) {
            info.putAll(ValueFormatter.toFieldMap(this.wirelessInfo));
        }
        
        if (this.usbDeviceInfo != null) {
            info.putAll(ValueFormatter.toFieldMap(this.usbDeviceInfo));
        }
        
        if (this.usbAccessoryInfo != null) {
            info.putAll(ValueFormatter.toFieldMap(this.usbAccessoryInfo));
        }
        
        // Only the two estimation flags are added, under fixed key names, not the whole estimation
        // object.
        if (this.modelEstimation != null) {
            ModelDetectionInformation estimation = this.modelEstimation;
            info.put("isModelEstimated", estimation.isEstimated);
            info.put("isFallbackModel", estimation.isFallback);
        }
        
        return textBuilder.append(info).toString();
    }
}
