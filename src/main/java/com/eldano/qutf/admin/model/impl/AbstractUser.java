/*
 * Base implementation of IUser that keeps user, security and audit data in plain mutable fields
 * with direct getters and setters. The password exists only as a history: setPassword appends a
 * Password entry to the prior-password list, and getPassword reads the last entry. Both methods
 * therefore need that list to be non-null and mutable. Identity for equals and hashCode is the id
 * alone. toString prints identifying fields but leaves out passwords and security questions.
 */
package com.eldano.qutf.admin.model.impl;

import com.eldano.qutf.admin.model.IPassword;
import com.eldano.qutf.admin.model.ISecurityQuestion;
import com.eldano.qutf.admin.model.ISecurityRole;
import com.eldano.qutf.admin.model.IUser;
import com.eldano.qutf.admin.model.provider.IProvider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class AbstractUser implements IUser {
    private static final long serialVersionUID = 3264588294800133743L;
    // IUser
    private String id = null;
    // IUser
    private String firstName = null;
    // IUser
    private String lastName = null;
    // IUser
    private String middleName = null;
    // IUser
    private String email = null;
    // IUser
    private String phoneNumber = null;
    // IUser
    private String phoneExtension = null;
    // IUser
    private Date activationDate = null;
    // IUser
    private Date terminationDate = null;
    // IUser
    private Date pwdExpirationDate = null;
    // IUser
    private int pwdLockCounter;
    // IUser
    private int securityQuestionLockCounter;
    // IUser
    private boolean showHomescreen = true;
    // IUser
    private List<IPassword> previousPasswords = new ArrayList<>();
    // IUser
    private List<ISecurityQuestion> securityQuestions =
            Collections.emptyList();
    // IUser
    private ISecurityRole securityRole = null;
    // IUser
    private IProvider provider = null;
    // ITracking
    private Date createDate = null;
    // ITracking
    private String createUser = null;
    // ITracking
    private Date updateDate = null;
    // ITracking
    private String updateUser = null;

    /**
     * Every field starts at its declared default: strings, dates, role and provider are null,
     * counters are 0 and showHomescreen is true. Prior passwords start as an empty mutable
     * ArrayList. Security questions start as the immutable Collections.emptyList(), which rejects
     * add until setSecurityQuestions supplies another list.
     */
    public AbstractUser() {
        // nothing to do
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String fName) {
        firstName = fName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String lName) {
        lastName = lName;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public void setMiddleName(String mName) {
        middleName = mName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setPhoneNumber(String pNumber) {
        phoneNumber = pNumber;
    }

    @Override
    public String getPhoneExtension() {
        return phoneExtension;
    }

    @Override
    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Date getActivationDate() {
        return activationDate;
    }

    @Override
    public void setActivationDate(Date activateDate) {
        activationDate = activateDate;
    }

    @Override
    public Date getTerminationDate() {
        return terminationDate;
    }

    @Override
    public void setTerminationDate(Date terminateDate) {
        terminationDate = terminateDate;
    }

    @Override
    public Date getPasswordExpirationDate() {
        return pwdExpirationDate;
    }

    @Override
    public void setPasswordExpirationDate(Date pwdExpireDate) {
        pwdExpirationDate = pwdExpireDate;
    }

    @Override
    public int getPasswordLockCounter() {
        return pwdLockCounter;
    }

    @Override
    public void setPasswordLockCounter(int pwdLockCounter) {
        this.pwdLockCounter = pwdLockCounter;
    }

    @Override
    public int getSecurityQuestionLockCounter() {
        return securityQuestionLockCounter;
    }

    @Override
    public void setSecurityQuestionLockCounter(int counter) {
        securityQuestionLockCounter = counter;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the history and
     * what getPassword returns.
     */
    @Override
    public List<IPassword> getPriorPasswords() {
        return previousPasswords;
    }

    /**
     * Replaces the history by reference, and the new list's last element becomes the current
     * password. A null list makes getPassword and setPassword throw NullPointerException. An
     * unmodifiable list makes setPassword throw when it tries to add.
     */
    @Override
    public void setPriorPasswords(List<IPassword> priorPasswords) {
        previousPasswords = priorPasswords;
    }

    /**
     * Returns the stored list itself, which is the immutable empty list until setSecurityQuestions
     * is called.
     */
    @Override
    public List<ISecurityQuestion> getSecurityQuestions() {
        return securityQuestions;
    }

    @Override
    public void setSecurityQuestions(List<ISecurityQuestion> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }

    @Override
    public ISecurityRole getSecurityRole() {
        return securityRole;
    }

    @Override
    public void setSecurityRole(ISecurityRole securityRole) {
        this.securityRole = securityRole;
    }

    @Override
    public boolean doShowHomescreen() {
        return showHomescreen;
    }

    @Override
    public boolean getShowHomescreen() {
        return showHomescreen;
    }

    @Override
    public void setShowHomescreen(boolean showHomeScreen) {
        showHomescreen = showHomeScreen;
    }

    /**
     * An empty history yields null rather than throwing. For example, a history of [A, B] returns
     * B's password.
     */
    @Override
    public String getPassword() {
        if (previousPasswords.isEmpty()) {
            return null;
        }
        // last entry is the current
        return previousPasswords.get(previousPasswords.size() - 1)
                .getPassword();
    }

    /**
     * Whether a repeated text counts as already present depends on Password's equals. When an
     * equal entry exists, nothing is added, and getPassword keeps returning the last entry, which
     * need not be the one just passed. A new text C on a history of [A, B] gives [A, B, C], and
     * getPassword then returns C.
     */
    @Override
    public void setPassword(String password) {
        Password p = new Password();
        p.setPassword(password);
        if (!previousPasswords.contains(p)) {
            previousPasswords.add(p);
        }
    }

    @Override
    public IProvider getProvider() {
        return provider;
    }

    @Override
    public void setProvider(IProvider provider) {
        this.provider = provider;
    }

    @Override
    public Date getCreateDate() {
        return createDate;
    }

    @Override
    public void setCreateDate(Date date) {
        createDate = date;
    }

    @Override
    public Date getUpdateDate() {
        return updateDate;
    }

    @Override
    public void setUpdateDate(Date date) {
        updateDate = date;
    }

    @Override
    public String getCreateUser() {
        return createUser;
    }

    @Override
    public void setCreateUser(String userId) {
        createUser = userId;
    }

    @Override
    public String getUpdateUser() {
        return updateUser;
    }

    @Override
    public void setUpdateUser(String userId) {
        updateUser = userId;
    }

    /**
     * Hashes only the id, to match equals; a null id gives 31*1+0 = 31. Changing the id while the
     * user is in a HashSet or is a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * Two users are equal when they share the same runtime class and equal ids. Two users with
     * null ids are equal, and names, passwords and all other fields are ignored.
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
        AbstractUser other = (AbstractUser) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the runtime class name, the identity hash in hex, the id, names, homescreen flag,
     * role and provider, the last two through their own toString. A null value prints as null.
     */
    @Override
    public String toString() {
        //@formatter:off
        return MessageFormat.format(
        	"{0}AbstractUser@{1}[id={2}, firstName={3}, lastName={4}, showHomescreen={5}, securityRole={6}, provider={7}]"
      	, getClass().getSimpleName()
      	, Integer.toHexString(System.identityHashCode(this))
      	, id
        , firstName
        , lastName
        , showHomescreen
        , securityRole
      	, provider);
    	//@formatter:on
    }
}
