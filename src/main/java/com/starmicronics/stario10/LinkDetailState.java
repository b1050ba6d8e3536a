package com.starmicronics.stario10;

import holder.StateHolder;

/**
 * Device state class
 */
public final class LinkDetailState {
    public boolean hasError;
    public boolean coverOpen;
    public boolean drawerOpenCloseSignal;
    public boolean paperEmpty;
    public boolean paperNearEmpty;
    public final StateHolder detail;
  
    public LinkDetailState() {
      // hasError starts true while every other flag starts false.
      this.hasError = true;
      this.detail = new StateHolder(11, false);
    }
  
    /**
     * Description string for this DeviceState object
     *
     * @return String for this model and connection information
     */
    @Override
    public final String toString() {
      // detail is left out of the text, so two states differing only in detail print the same.
      return "hasError : " + this.hasError + ", coverOpen : " + this.coverOpen + ", drawerOpenCloseSignal : " + this.drawerOpenCloseSignal + ", paperEmpty : " + this.paperEmpty + ", paperNearEmpty : " + this.paperNearEmpty;
    }
}
