// Stand-in for SitOnOwnerShoulderGoal.
package net.minecraft;

public class class_1360 extends class_1352 { }
