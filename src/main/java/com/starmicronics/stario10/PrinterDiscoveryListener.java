package com.starmicronics.stario10;

/**
 * Interface to listen for discovered printers.
 */
public interface PrinterDiscoveryListener {
    /**
     * Called when a printer is found within a discovery session.
     *
     * @param printer The newly discovered printer
     */
    void onPrinterFound(PrinterSession printer);
    
    /**
     * Called when a discovery session is finished.
     */
    void onDiscoveryFinished();
}
