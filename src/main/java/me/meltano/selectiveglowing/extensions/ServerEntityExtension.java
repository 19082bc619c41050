/*
 * Declares one void, no-argument method for implementing classes to supply.
 */
package me.meltano.selectiveglowing.extensions;

public interface ServerEntityExtension {
    void selectiveglowing$sendAllEntityData();
}
