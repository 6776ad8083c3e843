/*
 * Covers three areas of User: its password history, its id-only equality, and Java serialization
 * of a user that holds a role, security questions and a provider.
 */
package com.eldano.qutf.admin.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.eldano.qutf.admin.model.ISecurityQuestion;
import com.eldano.qutf.admin.model.provider.impl.Provider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UserTest {

    @Test
    public void passwordHistoryKeepsEachPasswordOnceAndTheLastIsCurrent() {
        User user = new User();
        assertNull(user.getPassword());
        user.setPassword("one");
        user.setPassword("two");
        assertEquals("two", user.getPassword());
        // Setting an earlier password again neither makes it current nor adds an entry, so after
        // one, two, one the history still holds two entries.
        user.setPassword("one");
        assertEquals("two", user.getPassword());
        assertEquals(2, user.getPriorPasswords().size());
        // Index 0 holds the first password set, so the history keeps insertion order.
        assertEquals("one", user.getPriorPasswords().get(0).getPassword());
    }

    @Test
    public void usersAreEqualByIdAlone() {
        // The two users differ only in first name yet are equal with equal hashes, so equality
        // rests on the id; changing b's id breaks it.
        User a = new User();
        a.setId("jdoe");
        a.setFirstName("John");
        User b = new User();
        b.setId("jdoe");
        b.setFirstName("Jane");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setId("other");
        assertNotEquals(a, b);
    }

    @Test
    public void userWithRoleQuestionsAndProviderSurvivesSerialization() throws Exception {
        User user = new User();
        user.setId("jdoe");
        user.setPassword("secret");
        SecurityRole role = new SecurityRole();
        role.setId("admin");
        role.setDescription("Administrator");
        user.setSecurityRole(role);
        SecurityQuestion question = new SecurityQuestion();
        question.setHintQuestion(ISecurityQuestion.PET_NAME);
        question.setHintAnswer("Rex");
        List<ISecurityQuestion> questions = new ArrayList<>();
        questions.add(question);
        user.setSecurityQuestions(questions);
        Provider provider = new Provider();
        provider.setFacilityId("ACE");
        provider.setFacilityStateCode("FL");
        user.setProvider(provider);

        // Writes the whole object graph to a byte array and reads it back. Every object reachable
        // from the user must be Serializable, or writeObject throws NotSerializableException.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(user);
        }
        User copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (User) in.readObject();
        }
        // Equality here only proves the id survived. The following asserts check the password, the
        // role description, the question list through SecurityQuestion's question-and-answer
        // equality, and the provider by its id.
        assertEquals(user, copy);
        assertEquals("secret", copy.getPassword());
        assertEquals("Administrator", copy.getSecurityRole().getDescription());
        assertEquals(questions, copy.getSecurityQuestions());
        assertEquals("ACE", copy.getProvider().getFacilityId());
    }
}
