package com.veltadex.mobile;

/**
 * Empty class whose presence triggers generation of the data binding support code.
 */
public class DataBindingTriggerClass {}
