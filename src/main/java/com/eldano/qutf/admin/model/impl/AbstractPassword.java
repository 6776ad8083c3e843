/*
 * Holds a single password string, null until set, and bases equals and hashCode on that string
 * alone, so a null password equals only another null one.
 */
package com.eldano.qutf.admin.model.impl;

import com.eldano.qutf.admin.model.IPassword;

/**
 * Base password entry; equality and hashing use the password value, so AbstractUser.setPassword
 * can detect a repeat.
 */
public abstract class AbstractPassword implements IPassword {
    private static final long serialVersionUID = -2304187796203587721L;
    private String password = null;

    public AbstractPassword() {
        // nothing to do
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String value) {
        password = value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null password contributes 0, so its hash is 31 * 1 + 0 = 31; this matches equals,
        // which treats two null passwords as equal.
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Using getClass rather than instanceof means an entry equals only an entry of the exact
        // same runtime class, never a sibling subclass with the same text.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractPassword other = (AbstractPassword) obj;
        if (password == null) {
            if (other.password != null) {
                return false;
            }
        } else if (!password.equals(other.password)) {
            return false;
        }
        return true;
    }
}
