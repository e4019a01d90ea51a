package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class Metrics {

    /**
     * Gives access to the kotlinx serializer for this class.
     */
    public static final MetricsCompanion Companion = new MetricsCompanion();
    public final int restartNumber;
    public final int totalRestarts;
    public final int intraTaskRetryAttempt;
    public final int interTaskRetryAttempt;
    public final long workflowElapsedTimeMilliseconds;
    public final long taskElapsedTimeMilliseconds;

    // Each bit of seenMask marks a field that was present; absent fields default to zero.
    public Metrics(int seenMask, int restartNumber, int totalRestarts, int intraTaskRetryAttempt, int interTaskRetryAttempt, long workflowElapsedTime, long taskElapsedTime) {
        // Bits follow field order: 1 restartNumber, 2 totalRestarts, 4 intraTaskRetryAttempt, 8
        // interTaskRetryAttempt, 16 workflow time, 32 task time. Mask 3 keeps only the first two.
        if ((seenMask & 1) == 0) {
            this.restartNumber = 0;
        } else {
            this.restartNumber = restartNumber;
        }
        if ((seenMask & 2) == 0) {
            this.totalRestarts = 0;
        } else {
            this.totalRestarts = totalRestarts;
        }
        if ((seenMask & 4) == 0) {
            this.intraTaskRetryAttempt = 0;
        } else {
            this.intraTaskRetryAttempt = intraTaskRetryAttempt;
        }
        if ((seenMask & 8) == 0) {
            this.interTaskRetryAttempt = 0;
        } else {
            this.interTaskRetryAttempt = interTaskRetryAttempt;
        }
        if ((seenMask & 16) == 0) {
            this.workflowElapsedTimeMilliseconds = 0L;
        } else {
            this.workflowElapsedTimeMilliseconds = workflowElapsedTime;
        }
        if ((seenMask & 32) == 0) {
            this.taskElapsedTimeMilliseconds = 0L;
        } else {
            this.taskElapsedTimeMilliseconds = taskElapsedTime;
        }
    }

    /**
     * All fields except task time start at zero. If bit 32 of dummy is set, the given time is
     * dropped too, so dummy 32 yields all zeros.
     */
    public Metrics(long tmpTaskElapsedTime, int dummy) {
        long stackTmpTaskElapsedTime;

        stackTmpTaskElapsedTime = (dummy & 32) != 0 ? 0L : tmpTaskElapsedTime;

        this.restartNumber = 0;
        this.totalRestarts = 0;
        this.intraTaskRetryAttempt = 0;
        this.interTaskRetryAttempt = 0;
        this.workflowElapsedTimeMilliseconds = 0L;
        this.taskElapsedTimeMilliseconds = stackTmpTaskElapsedTime;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns early; otherwise all six fields must match, the same set hashCode uses.
        if (this == other) {
            return true;
        } else if (!(other instanceof Metrics)) {
            return false;
        } else {
            Metrics that = (Metrics)other;
            if (this.restartNumber != that.restartNumber) {
                return false;
            } else if (this.totalRestarts != that.totalRestarts) {
                return false;
            } else if (this.intraTaskRetryAttempt != that.intraTaskRetryAttempt) {
                return false;
            } else if (this.interTaskRetryAttempt != that.interTaskRetryAttempt) {
                return false;
            } else if (this.workflowElapsedTimeMilliseconds != that.workflowElapsedTimeMilliseconds) {
                return false;
            } else {
                return this.taskElapsedTimeMilliseconds == that.taskElapsedTimeMilliseconds;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields in equals order with multiplier 31, letting int overflow wrap; keep in step
        // with equals so equal Metrics hash alike.
        int result = Integer.hashCode(this.restartNumber) * 31;
        result = (Integer.hashCode(this.totalRestarts) + result) * 31;
        result = (Integer.hashCode(this.intraTaskRetryAttempt) + result) * 31;
        result = (Integer.hashCode(this.interTaskRetryAttempt) + result) * 31;
        result = (Long.hashCode(this.workflowElapsedTimeMilliseconds) + result) * 31;
        return Long.hashCode(this.taskElapsedTimeMilliseconds) + result;
    }

    @Override
    public final String toString() {
        return "Metrics(restartNumber=" + this.restartNumber + ", totalRestarts=" + this.totalRestarts + ", intraTaskRetryAttempt=" + this.intraTaskRetryAttempt + ", interTaskRetryAttempt=" + this.interTaskRetryAttempt + ", workflowElapsedTimeMilliseconds=" + this.workflowElapsedTimeMilliseconds + ", taskElapsedTimeMilliseconds=" + this.taskElapsedTimeMilliseconds + ")";
    }
}
