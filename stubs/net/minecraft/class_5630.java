// Stand-in for StackReference.
package net.minecraft;

public class class_5630 { }
