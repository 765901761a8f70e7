// A stand-in, not vivo's ad SDK.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
