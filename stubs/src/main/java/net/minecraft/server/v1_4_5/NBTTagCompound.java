// Stand-in for the 1.4.5 game server's tag compound, the same as 1.5.1's.
package net.minecraft.server.v1_4_5;

public class NBTTagCompound extends net.minecraft.server.v1_5_R1.NBTTagCompound {}
