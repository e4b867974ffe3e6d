// Stand-in for ServerWorldAccess.
package net.minecraft;

public class class_5425 { }
