/*
 * Carries the signed-in user's profile, role IDs, menu resources and portal entries as a Spring
 * Security UserDetails. getAuthorities turns the role IDs and nested menu codes into granted
 * authorities. getPassword and getUsername expose passWord and userName to the framework. All four
 * account-status checks return true, so status never blocks a login. The ID fields go through
 * custom Jackson serializers.
 */
package com.fentador.base.pojo.common.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.mdm.vo.MdmMenusVo;
import com.fentador.base.pojo.portal.vo.PortalPortalVo;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import lombok.Data;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.util.CollectionUtils;

/**
 * Lombok generates accessors for every field except those written out by hand below, such as
 * getUserName and getPassWord.
 */
@Data
public class LoginAppUser implements UserDetails {

    /**
     * UserDetails is Serializable, so this fixes the stream version of instances.
     */
    private static final long serialVersionUID = 1753977564987556640L;

    /**
     * 用户角色
     */
    private List<Long> roles = new ArrayList<>();

    /**
     * 用户资源权限
     */
    private List<MdmMenusVo> resources = new ArrayList<>();

    /**
     * 用户门户权限
     */
    private List<PortalPortalVo> portalInfo = new ArrayList<>();

    @Schema(description = "主键")
    @JsonSerialize(using = IdTypeSerializer.class)
    public Long id;

    @Schema(description = "父级机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentOrgId;

    @Schema(description = "父级机构名称")
    private String parentOrgName;

    @Schema(description = "父级部门ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentDeptId;

    @Schema(description = "父级部门名称")
    private String parentDeptName;

    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "父级组织全路径名称")
    private String parentOrgFullName;

    @Schema(description = "父级部门全路径名称")
    private String parentDeptFullName;

    @Schema(description = "用户名")
    private String userName;

    @Schema(description = "用户Code")
    private String userCode;

    @Schema(description = "用户中文姓名")
    private String userNameCh;

    @Schema(description = "手机号")
    private String phoneNum;

    @Schema(description = "用户密码")
    private String passWord;

    @Schema(description = "身份证号")
    private String idCard;

    @Schema(description = "邮箱")
    private String email;

    /**
     * 角色以 "ROLE_" 前缀加入，菜单编码直接作为权限
     */
    @Override
    @JsonIgnore
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // A HashSet means authorities with the same string collapse into one. For example, roles
        // [3, 7] give ROLE_3 and ROLE_7.
        Collection<GrantedAuthority> collection = new HashSet<>();
        if (!CollectionUtils.isEmpty(roles)) {
            roles.forEach(role -> collection.add(new SimpleGrantedAuthority("ROLE_" + role)));
        }
        if (!CollectionUtils.isEmpty(resources)) {
            // Only the menu codes of each entry's nested list are added, so the top-level entries
            // add nothing themselves.
            resources.forEach(res -> res.getMdmMenuVos().forEach(resInner -> collection.add(new SimpleGrantedAuthority(resInner.getMenuCode()))));
        }
        // The set is rebuilt on every call, so changes to roles or resources show up on the next
        // call.
        return collection;
    }

    @Override
    public String getPassword() {
        // Spring Security reads the password through this method, not through the Lombok getter.
        return passWord;
    }

    @Override
    public String getUsername() {
        return userName;
    }

    /**
     * 账户是否未过期
     */
    @Override
    public boolean isAccountNonExpired() {
        // Since this is always true, expiry must be checked elsewhere if it matters.
        return true;
    }

    /**
     * 账户是否未冻结
     */
    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    /**
     * 密码是否为过期
     */
    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    /**
     * 账户是否可用
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }
}
