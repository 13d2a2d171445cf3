// Stand-in for the hina analytics SDK.
package com.hina.analytics.autotrack.annotation;

public @interface AutoTrackAnnotationInstrumented {
}
