// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.source;

public interface ISourceTile {
    int getTransferRate();
    boolean canAcceptSource();
    int getSource();
    int getMaxSource();
    void setMaxSource(int max);
    int setSource(int source);
    int addSource(int source);
    int removeSource(int source);
}
