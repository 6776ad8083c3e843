/*
 * Describes a user account: names and contact details, activation, termination and password-expiry
 * dates, password and security-question lock counters, a password history, security questions, a
 * role, a provider, and audit fields from ITracking. In AbstractUser the current password is not
 * stored on its own: getPassword reads the last prior password, and setPassword appends to that
 * list.
 */
package com.eldano.qutf.admin.model;

import com.eldano.qutf.admin.model.provider.IProvider;
import com.eldano.qutf.admin.model.tracking.ITracking;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface IUser extends Serializable, ITracking {
    String getFirstName();

    void setFirstName(String fName);

    String getLastName();

    void setLastName(String lName);

    String getMiddleName();

    void setMiddleName(String mName);

    String getEmail();

    void setEmail(String email);

    String getPhoneNumber();

    void setPhoneNumber(String pNumber);

    String getPhoneExtension();

    void setPhoneExtension(String phoneExt);

    String getId();

    void setId(String id);

    Date getActivationDate();

    void setActivationDate(Date activateDate);

    Date getTerminationDate();

    void setTerminationDate(Date terminateDate);

    Date getPasswordExpirationDate();

    void setPasswordExpirationDate(Date pwdExpireDate);

    int getPasswordLockCounter();

    void setPasswordLockCounter(int cntr);

    int getSecurityQuestionLockCounter();

    void setSecurityQuestionLockCounter(int cntr);

    String getPassword();

    void setPassword(String password);

    List<IPassword> getPriorPasswords();

    void setPriorPasswords(List<IPassword> priorPwds);

    List<ISecurityQuestion> getSecurityQuestions();

    void setSecurityQuestions(List<ISecurityQuestion> questions);

    ISecurityRole getSecurityRole();

    void setSecurityRole(ISecurityRole role);

    /**
     * AbstractUser returns the same showHomescreen flag from doShowHomescreen and
     * getShowHomescreen, so either may be called.
     */
    boolean doShowHomescreen();

    boolean getShowHomescreen();

    void setShowHomescreen(boolean show);

    IProvider getProvider();

    void setProvider(IProvider provider);
}
