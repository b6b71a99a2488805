// Host framework stand-in: where an adapter's exception arose.
package com.quicksdk.ex;

public enum ExNode {
    INIT, EXIT
}
