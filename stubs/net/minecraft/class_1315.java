// Stand-in for EntityData.
package net.minecraft;

public class class_1315 { }
