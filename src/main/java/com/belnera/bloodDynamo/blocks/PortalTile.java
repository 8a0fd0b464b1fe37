/*
 * Empty tile entity that PortalBlock creates for each placed portal.
 */
package com.belnera.bloodDynamo.blocks;

import net.minecraft.tileentity.TileEntity;

public class PortalTile extends TileEntity {
}
