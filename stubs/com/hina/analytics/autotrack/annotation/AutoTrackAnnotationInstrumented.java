// Stand-in for the hina analytics SDK's marker on instrumented click handlers.
package com.hina.analytics.autotrack.annotation;

public @interface AutoTrackAnnotationInstrumented {
}
