/*
 * Integration tests for the user records of the master-data services in the running application.
 * Before each test, a fresh org and user are created, named with a numeric tag. Each test then
 * drives the injected services directly and the HTTP endpoints with a bearer token, and checks the
 * results through both. The tag, org and user fields are shared state that only the @BeforeEach
 * method sets, so every test sees its own rows and can assert exact counts.
 */
package com.fentador.base.mdm;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.mdm.entity.MdmDutyUser;
import com.fentador.base.mdm.entity.MdmMenu;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmPostUser;
import com.fentador.base.mdm.entity.MdmRoleResource;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.service.MdmDutyUserService;
import com.fentador.base.mdm.service.MdmMenuService;
import com.fentador.base.mdm.service.MdmPostService;
import com.fentador.base.mdm.service.MdmPostUserService;
import com.fentador.base.mdm.service.MdmPostVersionService;
import com.fentador.base.mdm.service.MdmRoleResourceService;
import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.mdm.dto.MdmMenuDto;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.main.AppTest;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * Users of 007_mdm as the other parts and the login see them: the look-ups, the links kept in
 * step with the user, the roles and menus a login carries, post-user links and versions.
 */
class MdmUserTest extends AppTest {

    @Autowired
    MdmUserService userService;
    @Autowired
    MdmRoleUserService roleUserService;
    @Autowired
    MdmDutyUserService dutyUserService;
    @Autowired
    MdmPostUserService postUserService;
    @Autowired
    MdmRoleResourceService roleResourceService;
    @Autowired
    MdmMenuService menuService;
    @Autowired
    MdmPostService postService;
    @Autowired
    MdmPostVersionService postVersionService;

    /**
     * Suffix shared by every name a test creates. Filters on these names then match only this
     * test's rows.
     */
    String tag;
    MdmOrg org;
    MdmUser user;

    @BeforeEach
    void createUser() {
        // The modulo keeps the suffix to at most nine digits. For example, a nanoTime of
        // 123456789012345 gives "789012345".
        tag = String.valueOf(System.nanoTime() % 1_000_000_000);
        org = saveOrg(tag);
        MdmUserDto dto = new MdmUserDto();
        dto.setOrgId(org.getId());
        dto.setOrgName(org.getOrgName());
        dto.setUserName("u" + tag);
        dto.setUserNameCh("user" + tag);
        dto.setPassWord("secret");
        dto.setIdCard("id" + tag);
        userService.save(dto);
        // The user is read back by name, so the field holds the stored row with its generated id,
        // which later links and URLs need.
        user = userService.getByUserName("u" + tag);
    }

    /**
     * Saves a role-user link for the current user under the given role id, with role code "r" plus
     * the tag. The user's name fields are copied into the link, so a later rename can be checked
     * on the link row itself.
     */
    private MdmRoleUser roleUser(Long roleId) {
        MdmRoleUser roleUser = new MdmRoleUser();
        roleUser.setRoleId(roleId);
        roleUser.setRoleCode("r" + tag);
        roleUser.setUserId(user.getId());
        roleUser.setUserName(user.getUserName());
        roleUser.setUserNameCh(user.getUserNameCh());
        roleUserService.save(roleUser);
        return roleUser;
    }

    @Test
    void lookUpsOfTheOtherParts() {
        // The role id here is arbitrary; only the role code is asserted.
        roleUser(1L);
        MdmDutyUser dutyUser = new MdmDutyUser();
        dutyUser.setDutyId(2L);
        dutyUser.setDutyCode("d" + tag);
        dutyUser.setUserId(user.getId());
        dutyUserService.save(dutyUser);
        String bearer = adminBearer();
        String id = String.valueOf(user.getId());

        // The single-user view must carry the user name but never the password field.
        assertThat(rest.exchange("/api/user/" + id, HttpMethod.GET, entity(null, bearer), Map.class).getBody())
                .containsEntry("userName", "u" + tag).doesNotContainKey("passWord");
        // The id comes back in JSON as a string, which is why the comparison uses the string form
        // of the user id.
        assertThat(rest.exchange("/mdmUser/getByIdsForVo", HttpMethod.POST, entity(List.of(user.getId()), bearer), List.class).getBody())
                .extracting(u -> ((Map) u).get("id")).containsExactly(id);
        // The listing is filtered by the fresh org, so exactly one record, this user, is expected.
        Map<String, Object> page = data(call(HttpMethod.POST, "/mdmUser/list", Map.of("orgId", org.getId()), bearer));
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(u -> u.get("userName")).containsExactly("u" + tag);
        // The org id is passed as the department id, and the user saved under it is the only
        // match.
        assertThat(rest.exchange("/mdmUser/getUserByDeptIds?deptIds=" + org.getId(), HttpMethod.GET, entity(null, bearer), List.class).getBody())
                .hasSize(1);
        // The id card was saved as "id" plus the tag, so exactly one user matches.
        assertThat(rest.exchange("/mdmUser/getUserByIdCards?idCards=id" + tag, HttpMethod.GET, entity(null, bearer), List.class).getBody())
                .hasSize(1);
        assertThat((List<Map<String, Object>>) data(call(HttpMethod.GET, "/mdmRoleUser/getRoleUserByUserId/" + id, null, bearer)))
                .extracting(link -> link.get("roleCode")).containsExactly("r" + tag);
        assertThat((List<Map<String, Object>>) data(call(HttpMethod.GET, "/mdmDutyUser/duty/getDutyByUserId/" + id, null, bearer)))
                .extracting(link -> link.get("dutyCode")).containsExactly("d" + tag);
    }

    @Test
    void userUpdateReachesRoleAndPostLinks() {
        // The update sends only id, user name and a new display name. The assertions then show the
        // name is rewritten in both the role-user row and the post-user row.
        MdmRoleUser roleUser = roleUser(1L);
        MdmPostUser postUser = new MdmPostUser();
        postUser.setPostId(3L);
        postUser.setUserId(user.getId());
        postUser.setUserNameCh(user.getUserNameCh());
        postUserService.save(postUser);
        MdmUserDto dto = new MdmUserDto();
        dto.setId(user.getId());
        dto.setUserName(user.getUserName());
        dto.setUserNameCh("renamed" + tag);
        userService.update(dto);

        assertThat(roleUserService.getById(roleUser.getId()).getUserNameCh()).isEqualTo("renamed" + tag);
        assertThat(postUserService.getById(postUser.getId()).getUserNameCh()).isEqualTo("renamed" + tag);
    }

    @Test
    void loginCarriesRolesAndMenus() {
        MdmMenuDto menu = new MdmMenuDto();
        menu.setMenuCode("menu" + tag);
        menu.setMenuName("m" + tag);
        menu.setMenuType(1);
        menu.setSort(1);
        menu.setParentId(0L);
        menu.setParentName("root");
        menu.setParentFullId("0");
        menu.setParentFullName("root");
        menu.setBizMenuId(9L);
        menu.setBizMenuCode("biz");
        menu.setBizMenuName("biz");
        menu.setBizMenuIcon("i");
        menuService.save(menu);
        // The menu is looked up by its unique code to learn the id the save assigned.
        Long menuId = menuService.getOne(Wrappers.<MdmMenu>lambdaQuery().eq(MdmMenu::getMenuCode, "menu" + tag)).getId();
        // A role id from nanoTime is practically unique. The roles list of the login is then
        // expected to contain exactly this one id.
        Long roleId = System.nanoTime();
        roleUser(roleId);
        MdmRoleResource roleResource = new MdmRoleResource();
        roleResource.setRoleId(roleId);
        roleResource.setResourceId(menuId);
        roleResource.setBizMenuCode("biz");
        roleResource.setRoleCode("r" + tag);
        roleResourceService.save(roleResource);

        // Logs in as the new user with the password set at creation and reads the profile of that
        // login.
        Map<String, Object> me = data(call(HttpMethod.GET, "/user-me", null, login("u" + tag, "secret")));
        // JSON numbers may come back as Integer or Long, so each is normalised with longValue
        // before the comparison.
        assertThat((List<Number>) me.get("roles")).extracting(Number::longValue).containsExactly(roleId);
        List<Map<String, Object>> resources = (List<Map<String, Object>>) me.get("resources");
        // The role's single resource link to the menu shows up as the menu code in the first
        // resource group.
        assertThat((List<Map<String, Object>>) resources.get(0).get("mdmMenuVos")).extracting(m -> m.get("menuCode"))
                .containsExactly("menu" + tag);
    }

    @Test
    void loginCarriesRolesWithoutMenus() {
        // A role with no role-resource rows still appears in roles, while the resources list stays
        // empty.
        Long roleId = System.nanoTime();
        roleUser(roleId);

        Map<String, Object> me = data(call(HttpMethod.GET, "/user-me", null, login("u" + tag, "secret")));
        assertThat((List<Number>) me.get("roles")).extracting(Number::longValue).containsExactly(roleId);
        assertThat((List<?>) me.get("resources")).isEmpty();
    }

    @Test
    void postUserLinks() {
        String bearer = adminBearer();
        // The post id goes in as a string and the user id is converted to one, matching how ids
        // travel in JSON here.
        Map<String, Object> link = Map.of("postId", "77", "postCode", "p" + tag, "userId", String.valueOf(user.getId()),
                "userNameCh", user.getUserNameCh(), "isMaster", 1);
        assertThat((Boolean) data(call(HttpMethod.POST, "/mdmPostUser", link, bearer))).isTrue();
        List<Map<String, Object>> byUser = data(call(HttpMethod.GET, "/mdmPostUser/post/getPostByUserId/" + user.getId(), null, bearer));
        assertThat(byUser).extracting(l -> l.get("postCode")).containsExactly("p" + tag);
        // The id of the new link is taken from the lookup, because the save only answers true.
        String linkId = (String) byUser.get(0).get("id");
        Map<String, Object> page = data(call(HttpMethod.POST, "/mdmPostUser/page", Map.of("userId", user.getId()), bearer));
        assertThat((List<?>) page.get("records")).hasSize(1);
        // After the delete, the same lookup by user must be empty.
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/mdmPostUser/" + linkId, null, bearer))).isTrue();
        assertThat((List<?>) data(call(HttpMethod.GET, "/mdmPostUser/post/getPostByUserId/" + user.getId(), null, bearer))).isEmpty();
    }

    @Test
    void versionsListSwitchAndDelete() {
        String bearer = adminBearer();
        MdmUserDto dto = new MdmUserDto();
        dto.setId(user.getId());
        dto.setUserName(user.getUserName());
        dto.setUserNameCh("second" + tag);
        // The update records a second version. The list is ordered newest first: the renamed
        // value, then the value from creation.
        userService.update(dto);
        List<Map<String, Object>> versions = data(call(HttpMethod.GET, "/mdmUserVersion/list?userId=" + user.getId(), null, bearer));
        assertThat(versions).extracting(v -> v.get("userNameCh")).containsExactly("second" + tag, "user" + tag);

        // Making the older version (index 1) the main one copies its display name back onto the
        // user.
        data(call(HttpMethod.GET, "/mdmUserVersion/settingMainVersion?id=" + versions.get(1).get("id"), null, bearer));
        assertThat(userService.getById(user.getId()).getUserNameCh()).isEqualTo("user" + tag);
        // Deleting the newest version leaves exactly one version for the user.
        call(HttpMethod.DELETE, "/mdmUserVersion/" + versions.get(0).get("id"), null, bearer);
        assertThat((List<?>) data(call(HttpMethod.GET, "/mdmUserVersion/list?userId=" + user.getId(), null, bearer))).hasSize(1);

        MdmPost post = new MdmPost();
        post.setOrgId(org.getId());
        post.setOrgFullId("0");
        post.setOrgFullName("root");
        post.setPostName("post" + tag);
        post.setPostCode("p" + tag);
        post.setSort(1);
        post.setIsRef(0);
        postService.save(post);
        // A version is saved before and after the rename, so the post has two versions. As with
        // users, index 1 is the one holding the first name.
        postVersionService.savePostVersion(post);
        post.setPostName("renamed" + tag);
        postVersionService.savePostVersion(post);
        List<Map<String, Object>> postVersions = data(call(HttpMethod.GET, "/mdmPostVersion/list?postId=" + post.getId(), null, bearer));
        data(call(HttpMethod.GET, "/mdmPostVersion/settingMainVersion?id=" + postVersions.get(1).get("id"), null, bearer));
        assertThat(postService.getById(post.getId()).getPostName()).isEqualTo("post" + tag);
    }
}
