/*
 * Holds a security hint question and its answer, with value equality over both fields and a
 * toString that never prints the answer.
 */
package com.eldano.qutf.admin.model.impl;

import com.eldano.qutf.admin.model.ISecurityQuestion;

import java.text.MessageFormat;

public abstract class AbstractSecurityQuestion implements ISecurityQuestion {
    private static final long serialVersionUID = -1884350156739782645L;
    private String hintQuestion;
    private String hintAnswer;

    public AbstractSecurityQuestion() {
        hintQuestion = null;
        hintAnswer = null;
    }

    @Override
    public String getHintQuestion() {
        return hintQuestion;
    }

    @Override
    public void setHintQuestion(String value) {
        hintQuestion = value;
    }

    @Override
    public String getHintAnswer() {
        return hintAnswer;
    }

    @Override
    public void setHintAnswer(String value) {
        hintAnswer = value;
    }

    /**
     * Combines both fields with the usual 31-multiplier scheme, with null counting as 0. For
     * example, both fields null gives 1, then 31*1+0 = 31, then 31*31+0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result =
                prime * result + ((hintAnswer == null) ? 0 : hintAnswer.hashCode());
        result =
                prime * result + ((hintQuestion == null) ? 0 : hintQuestion.hashCode());
        return result;
    }

    /**
     * The getClass comparison means instances of two different subclasses are never equal, even
     * with identical text. A null field matches only a null field, and both the answer and the
     * question must match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractSecurityQuestion other = (AbstractSecurityQuestion) obj;
        if (hintAnswer == null) {
            if (other.hintAnswer != null) {
                return false;
            }
        } else if (!hintAnswer.equals(other.hintAnswer)) {
            return false;
        }
        if (hintQuestion == null) {
            if (other.hintQuestion != null) {
                return false;
            }
        } else if (!hintQuestion.equals(other.hintQuestion)) {
            return false;
        }
        return true;
    }

    /**
     * The identity hash tag differs between equal instances, so two equal questions print
     * differently. The answer is always written as the literal REDACTED, whatever its value.
     */
    @Override
    public String toString() {
        //@formatter:off
        return MessageFormat.format(
        	"{0}@{1}[hintQuestion={2}, hintAnswer=REDACTED]"
      	, getClass().getSimpleName()
      	, Integer.toHexString(System.identityHashCode(this))
      	, hintQuestion);
    	//@formatter:on
    }
}
