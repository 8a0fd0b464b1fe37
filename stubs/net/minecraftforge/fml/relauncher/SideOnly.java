// Stand-in for FML 1.12.2's SideOnly: marks what exists on one side only; the stand-in event bus skips such handlers on the other side.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
    Side value();
}
