// Stand-in for Mojang's DataFixerUpper (stubs/): a serialized value; the stand-in saves and reads nothing.
package com.mojang.datafixers;

public class Dynamic<T> {
}
