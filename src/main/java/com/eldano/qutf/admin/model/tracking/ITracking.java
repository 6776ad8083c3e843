package com.eldano.qutf.admin.model.tracking;

import java.util.Date;

/**
 * This interface declares the methods for tracking the creation and
 * modification of the implementing class.
 */
public interface ITracking {
	
	/**
	 * Gets the create date.
	 * 
	 * @return the create date
	 */
	public Date getCreateDate();
	
	/**
	 * Sets the create date.
	 * 
	 * @param createDate the new create date
	 */
	public void setCreateDate(Date createDate);
	
	/**
	 * Gets the update date.
	 * 
	 * @return the update date
	 */
	public Date getUpdateDate();
	
	/**
	 * Sets the update date.
	 * 
	 * @param updateDate the new update date
	 */
	public void setUpdateDate(Date updateDate);
	
	/**
	 * Gets the create user.
	 * 
	 * @return the create user
	 */
	public String getCreateUser();
	
	/**
	 * Sets the create user.
	 * 
	 * @param createUser the new create user
	 */
	public void setCreateUser(String createUser);
	
	/**
	 * Gets the update user.
	 * 
	 * @return the update user
	 */
	public String getUpdateUser();
	
	/**
	 * Sets the update user.
	 * 
	 * @param updateUser the new update user
	 */
	public void setUpdateUser(String updateUser);
}
