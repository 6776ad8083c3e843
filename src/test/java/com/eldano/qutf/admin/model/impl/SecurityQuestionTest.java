/*
 * Checks SecurityQuestion's value rules. Equality and hash depend on both the hint question and
 * the answer. toString shows the question but never the answer. Each HintQuestion constant prints
 * the same text as the ISecurityQuestion String constant of the same name.
 */
package com.eldano.qutf.admin.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.eldano.qutf.admin.model.ISecurityQuestion;

import org.junit.Test;

public class SecurityQuestionTest {

    /**
     * Builds a fresh question on each call, so the equality asserts compare distinct objects
     * rather than one instance with itself.
     */
    private static SecurityQuestion question(String text, String answer) {
        SecurityQuestion q = new SecurityQuestion();
        q.setHintQuestion(text);
        q.setHintAnswer(answer);
        return q;
    }

    @Test
    public void equalOnQuestionAndAnswer() {
        SecurityQuestion q = question(ISecurityQuestion.CITY_BORN, "Tampa");
        assertEquals(q, question(ISecurityQuestion.CITY_BORN, "Tampa"));
        assertEquals(q.hashCode(), question(ISecurityQuestion.CITY_BORN, "Tampa").hashCode());
        assertNotEquals(q, question(ISecurityQuestion.CITY_BORN, "Miami"));
        assertNotEquals(q, question(ISecurityQuestion.FAV_SPORT, "Tampa"));
    }

    @Test
    public void toStringNeverShowsTheAnswer() {
        String text = question(ISecurityQuestion.CITY_BORN, "Tampa").toString();
        assertTrue(text.contains(ISecurityQuestion.CITY_BORN));
        assertFalse(text.contains("Tampa"));
    }

    @Test
    public void eachHintQuestionShowsItsQuestionText() throws Exception {
        for (ISecurityQuestion.HintQuestion hint : ISecurityQuestion.HintQuestion.values()) {
            // Reads the static field named after the enum constant through reflection; get(null)
            // works because the field is static. getField throws if no matching field exists,
            // which fails the test.
            assertEquals(ISecurityQuestion.class.getField(hint.name()).get(null), hint.toString());
        }
    }
}
