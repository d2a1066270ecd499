// Stand-in for R8's com.android.tools.r8.annotations.SynthesizedClassV2 (not served): the marker
// R8 puts on classes it generates (here a desugared interface's companion class).
package com.android.tools.r8.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
